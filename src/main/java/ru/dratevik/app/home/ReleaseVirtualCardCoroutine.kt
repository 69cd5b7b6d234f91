/*
 * Creates a virtual loyalty card from the home screen. It shows loading and logs the click with
 * the referrer pharmacy and login state. It then asks the loyalty graph to release the card and
 * logs success when the returned DRATEVIK card is activated. After that it emits VirtualCardReady,
 * puts UI built from the result in place of the loyalty item in the home list, and clears loading.
 * Last, it starts a separate reload of the selected product.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCardGraphBase
import ru.dratevik.app.common.interactor.loyaltyprogram.checkActual
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardClick
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardSuccess
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.adapter.holder.LoyaltyInfoFromHomeUI
import ru.dratevik.app.home.event.homeviewmodelmetrics.HomeViewModelsMetricsBase

internal class ReleaseVirtualCardCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        viewModel.setLoading(true)

        ((viewModel.metrics as HomeViewModelsMetricsBase).userSettings as UserSettingsHelper).getReferrerPharmacy()?.let { it.checkActual() }
            .run {
                // Inside run, this is the value checkActual returns for the stored referrer
                // pharmacy, or null when none is stored. That value is passed as the pharmacy.
                val metrics = viewModel.metrics as HomeViewModelsMetricsBase
                metrics.appMetricaHelper.logCreateVirtualCardClick(
                    pharmacy = this,
                    screen = "main",
                    isAuthorized = (metrics.userSettings as UserSettingsHelper).isLoggedIn()
                )
            }
        // The outcome is not always LoyaltyInfoWithBalances. It is used for the success check
        // below and then converted for the list either way.
        val releaseVirtualCardOutcome =
            (viewModel.activateAndFetchLoyaltyCard as ActivateAndFetchLoyaltyCardGraphBase).releaseVirtualLoyaltyCard()

        // For any other outcome type the safe cast gives null, so nothing is logged. No event is
        // logged either when there is no DRATEVIK card.
        LoyaltyProgramType.DRATEVIK.run {
            (releaseVirtualCardOutcome as? LoyaltyInfoWithBalances).run {
                (this?.loyaltyInfo?.cards?.find { it.loyaltyType == LoyaltyProgramType.DRATEVIK })
                    ?.apply {
                        // Success is reported only when the DRATEVIK card comes back
                        // ACTIVATED, and it carries that card's number.
                        if (status == LoyaltyCardStatus.ACTIVATED) {
                            (viewModel.metrics as HomeViewModelsMetricsBase).appMetricaHelper.logCreateVirtualCardSuccess(
                                cardNumber = number
                            )
                        }
                    }
            }
        }

        // The card-ready event goes out before the list is updated.
        viewModel.mutableEvents.emit(HomeEvents.VirtualCardReady)

        // with(viewModel) brings the view-model-scoped toLoyaltyInfoUI extension into scope. The
        // whole outcome is converted, whatever its type.
        val updatedLoyaltyInfo = with(viewModel) { releaseVirtualCardOutcome.toLoyaltyInfoUI() }

        // Every loyalty item in the list is replaced by the same updatedLoyaltyInfo instance, and
        // other items stay unchanged.
        viewModel.homeItemsState.update {
            it.map { item ->
                if (item is LoyaltyInfoFromHomeUI) {
                    updatedLoyaltyInfo
                } else {
                    item
                }
            }
        }

        viewModel.setLoading(false)
        // The product reload runs in its own coroutine started by viewModel.launch, so run returns
        // without waiting for it, after loading has been cleared.
        viewModel.launch({ }) {
            viewModel.loadSelectedProduct()
        }
    }
}
