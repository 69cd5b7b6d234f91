/*
 * Backs the card activation form: it loads the current profile into userData, sends the form to
 * the activation interactor and reports the result. activateCardByNumber runs in launch with an
 * error handler. On success it emits one Unit on events and calls onBack, which emits
 * BackMainLoyaltyScreenAction on the router's navigation flow. On failure the handler routes
 * through LoyaltyCardFormCallback kind 3 to handleError. The loading flow runs opposite to
 * setLoading: it is false while a request is running and set back to true when the request ends.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform

import java.util.GregorianCalendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.loyalty.BackMainLoyaltyScreenAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.ActivateAndFetchLoyaltyCardGraphBase
import ru.dratevik.app.common.interactor.loyaltyprogram.activate.LoyaltyForm
import ru.dratevik.app.other.loyalty.common.handler.LoyaltyExceptionHandler
import ru.dratevik.app.other.loyalty.loyaltycardform.router.LoyaltyFormViewModelRouterBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

class LoyaltyFormViewModel(
    private val activateCardInteractor: ActivateAndFetchLoyaltyCard,
    private val getActualProfile: GetActualProfile,
    private val loyaltyFormViewModelRouter: LoyaltyFormViewModelRouter,
) : BaseViewModel() {

    val calendar = GregorianCalendar()

    /**
     * Carries the activation success signal; only activateCardByNumber emits to it.
     */
    private val singleEventFlow = singleEventFlow<Unit>()
    val events = singleEventFlow.asSharedFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _userData = MutableStateFlow<UserData?>(null)
    val userData = _userData.asStateFlow()

    /**
     * The fetched profile's userData replaces the current value, so a null profile or null
     * userData resets userData to null and the form shows empty fields.
     */
    fun getUserProfileData() {
        launch {
            val workProfile = getActualProfile.fetchActualProfile()?.userData
            _userData.update {
                workProfile
            }
        }
    }

    // Activates the card, notifies the screen and returns to the main loyalty screen
    fun activateCardByNumber(
        surname: String,
        name: String,
        patronymic: String,
        gender: String,
        birthDay: String,
        cardNumber: String,
    ) {
        // Kind 3 sends any DratevikException from this block to handleError; other throwables get
        // no message. Either way loading is cleared and the button enabled again first.
        launch({ error -> showLoading(false); _loading.value = true; LoyaltyCardFormCallback(3, this).invoke(error) }) {
            // setLoading(true) paired with _loading false: the two values stay opposite during the
            // request and flip back together at the end.
            setLoading(true)
            _loading.value = false
            val form = LoyaltyForm(
                lastName = surname,
                firstName = name,
                patronymic = patronymic,
                sex = gender,
                birthDate = birthDay,
                cardNumber = cardNumber,
            )
            (activateCardInteractor as ActivateAndFetchLoyaltyCardGraphBase).activateLoyaltyCard(form)
            // Reached only if activation returns without throwing. A failure skips this event and
            // the back navigation; the error handler clears loading instead.
            singleEventFlow.emitUnit()
            // onBack starts its own coroutine, so the navigation emit is not awaited and loading
            // is reset right after.
            onBack()
            setLoading(false)
            _loading.value = true
        }
    }

    /**
     * The message is preferred; only a null message falls back to the resource
     * LoyaltyExceptionHandler picks for this exception.
     */
    fun handleError(exception: DratevikException) {
        launch {
            val message = exception.message
            if (message != null) {
                emitErrorMessage(message)
            } else {
                emitMessageRes(LoyaltyExceptionHandler.getErrorMessageRes(exception))
            }
        }
    }

    /**
     * The router is cast to LoyaltyFormViewModelRouterBase to reach navigationFlow, so any other
     * router implementation fails the cast inside the coroutine.
     */
    fun onBack() {
        launch {
            (loyaltyFormViewModelRouter as LoyaltyFormViewModelRouterBase).navigationFlow.emit(BackMainLoyaltyScreenAction)
        }
    }
}
