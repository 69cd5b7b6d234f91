/*
 * Drives the loyalty card screen: validateLoyaltyCard and releaseVirtualCard each run in a
 * coroutine that raises the loading flag, calls an interactor, then emits either a navigation
 * action or a message. Both reach navigation by casting the injected router to
 * LoyaltyCardViewModelRouterBase and emitting into its navigationFlow, so the router must be that
 * type. DratevikException failures are routed to handleError; other failures just clear loading.
 */
package ru.dratevik.app.other.loyalty.loyaltycard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.loyalty.BackMainLoyaltyScreenAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.LoyaltyCardStartNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.checkActual
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardClick
import ru.dratevik.app.common.interactor.loyaltyprogram.logCreateVirtualCardSuccess
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.loyalty.common.handler.LoyaltyExceptionHandler
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardInteractor
import ru.dratevik.app.other.loyalty.loyaltycard.router.LoyaltyCardViewModelRouterBase

class LoyaltyCardViewModel(
    val stringProvider: StringProvider,
    val activateAndFetchLoyaltyCard: ActivateAndFetchLoyaltyCard,
    val validateLoyaltyCardInteractor: ValidateLoyaltyCardInteractor,
    val loyaltyCardViewModelRouter: LoyaltyCardViewModelRouter,
    val userSettings: UserSettingsHelper,
    val appMetricaHelper: AppMetricaHelper
) : BaseViewModel() {

    /**
     * A StateFlow holds only the latest message and skips an emission equal to the current value,
     * so the same text emitted twice in a row reaches collectors once.
     */
    private val mutableMessage = MutableStateFlow<String?>(null)
    val message = mutableMessage.asStateFlow()

    /**
     * Fires only when a DRATEVIK card comes back ACTIVATED after a virtual card release.
     */
    private val mutableEvents = singleEventFlow<Unit>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Navigates to the card start screen with the given number only when the remote check returns
     * true; false or null shows the card-not-available text.
     */
    fun validateLoyaltyCard(cardNumber: String) {
        // Errors are reported on a separate coroutine
        launch({ error ->
            viewModelScope.launch { if (error is DratevikException) handleError(error) else setLoading(false) }
            false
        }) {
            setLoading(true)
            val isValid = validateLoyaltyCardInteractor.validateCardRemoteSource.invoke(cardNumber)

            if (isValid == true) {
                (loyaltyCardViewModelRouter as LoyaltyCardViewModelRouterBase).navigationFlow
                    .emit(LoyaltyCardStartNavAction(cardNumber))
            } else {
                mutableMessage.emit(stringProvider.getString(R.string.card_not_available))
            }
            // Reached only when nothing was thrown; on failure the error lambda clears loading
            // instead.
            setLoading(false)
        }
    }

    /**
     * Navigation back to the main loyalty screen happens whatever the release returns; the event
     * and success analytics need an ACTIVATED DRATEVIK card in the result.
     */
    fun releaseVirtualCard() {
        launch({ error ->
            viewModelScope.launch { if (error is DratevikException) handleError(error) else setLoading(false) }
            false
        }) {
            setLoading(true)

            // checkActual runs only when a referrer pharmacy is stored; otherwise null is logged.
            val referrerPharmacy = userSettings.getReferrerPharmacy()?.checkActual()

            appMetricaHelper.logCreateVirtualCardClick(
                referrerPharmacy,
                "activate_card",
                userSettings.isLoggedIn()
            )

            // Any other result type skips the success checks below.
            val linkedCardInfo = activateAndFetchLoyaltyCard.releaseVirtualLoyaltyCard()

            if (linkedCardInfo is LoyaltyInfoWithBalances) {
                // Only the first DRATEVIK card found is checked.
                linkedCardInfo.loyaltyInfo.cards.find {
                    it.loyaltyType == LoyaltyProgramType.DRATEVIK
                }?.let { card ->
                    if (card.status == LoyaltyCardStatus.ACTIVATED) {
                        mutableEvents.emitUnit()

                        appMetricaHelper.logCreateVirtualCardSuccess(card.number)
                    }
                }
            }

            (loyaltyCardViewModelRouter as LoyaltyCardViewModelRouterBase).navigationFlow
                .emit(BackMainLoyaltyScreenAction)

            setLoading(false)
        }
    }

    /**
     * Prefers the exception's own message, sent via emitErrorMessage; without one the exception is
     * mapped to a string resource and set as message. Loading is cleared on both paths.
     */
    private suspend fun handleError(e: DratevikException) {
        e.message?.let {
            emitErrorMessage(it)
            setLoading(false)
            return
        }

        mutableMessage.emit(stringProvider.getString(LoyaltyExceptionHandler.getErrorMessageRes(e)))
        setLoading(false)
    }
}
