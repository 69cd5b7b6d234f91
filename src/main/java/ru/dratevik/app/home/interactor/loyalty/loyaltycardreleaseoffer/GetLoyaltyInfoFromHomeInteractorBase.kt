/*
 * Decides what the home screen's loyalty block gets. It fetches the current loyalty program and
 * reports a balance event when balances are present. It returns the program at once when the card
 * exists and is not inactive. Otherwise the result depends on the release offer check: Hide when
 * it says no, or the fetched program wrapped in Loyalty. The fetcher, metrics and offer interactor
 * are cast to their concrete classes, so other implementations throw a ClassCastException.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GetActualLoyaltyInfoBase
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toLoyaltyCardData

class GetLoyaltyInfoFromHomeInteractorBase(
    private val getActualLoyaltyInfo: GetActualLoyaltyInfo,
    private val stringProvider: StringProvider,

    private val metrics: GetLoyaltyInfoFromHomeMetrics,

    private val shouldShowLoyaltyCardReleaseOffer: ShouldShowLoyaltyCardReleaseOfferInteractor,
) : GetLoyaltyInfoFromHomeInteractor {
    override suspend operator fun invoke(showPoints: Boolean): LoyaltyInfoFromHome {
        // The program is fetched once, and that same value is both inspected and returned.
        val loyaltyProgram = (getActualLoyaltyInfo as GetActualLoyaltyInfoBase).getActual()

        when (loyaltyProgram) {
            is LoyaltyInfoWithBalances -> {
                val loyaltyCardData = loyaltyProgram.toLoyaltyCardData(stringProvider)
                // Report the loyalty balance shown on the main page
                val homeMetrics = metrics as HomeViewModelsMetricsBase
                val params = LinkedHashMap<String, Any>()
                val userId = (homeMetrics.userSettings as UserSettingsHelper).getAgentId()
                // A non-positive agent id leaves user_id out of the event; an id of 0 sends no
                // user_id key.
                if (userId > 0) {
                    params["user_id"] = userId
                }
                params["points_num"] = loyaltyCardData.balance
                // A missing accrual or burn amount is sent as 0, so both keys are always present.
                params["points_plus"] = loyaltyCardData.willAccrual ?: 0
                params["points_minus"] = loyaltyCardData.willBurn ?: 0
                (homeMetrics.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("main_page_show", params)

                val loyaltyCard = loyaltyProgram.loyaltyInfo.dratevikCard
                // A null card or an INACTIVE status skips the early return and falls through to
                // the offer check.
                if (loyaltyCard != null && loyaltyCard.status != LoyaltyCardStatus.INACTIVE) {
                    return LoyaltyInfoFromHome.Loyalty(loyaltyProgram)
                }
            }
            is GalveNorNotAvailable, is NotAuthLoyalty -> Unit
        }
        // When the offer should show, Loyalty wraps whatever result was fetched, including
        // GalveNorNotAvailable or NotAuthLoyalty.
        if (!(shouldShowLoyaltyCardReleaseOffer as ShouldShowLoyaltyCardReleaseOfferInteractorBase).invoke())
            // This is reached only when the offer interactor returns false, which happens when the
            // stored rejection flag reads true.
            return LoyaltyInfoFromHome.Hide
        else
            return LoyaltyInfoFromHome.Loyalty(loyaltyProgram)
    }
}
