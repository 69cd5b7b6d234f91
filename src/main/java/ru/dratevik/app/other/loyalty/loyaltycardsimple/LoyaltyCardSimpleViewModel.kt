/*
 * Validates a loyalty card number against a remote source. It then either navigates to the card
 * start screen or publishes an error text through errorMessage. Validation reaches the remote
 * source by casting the interactor to its base type. Navigation emits through the router, which
 * must be a LoyaltyCardSimpleViewModelRouterBase. Failures thrown during validation reach
 * handleError through LoyaltyCardSimpleResultHandler.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.loyalty.BackMainLoyaltyScreenAction
import ru.dratevik.app.common.android.framework.navigation.loyalty.LoyaltyCardStartNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.other.loyalty.common.handler.LoyaltyExceptionHandler
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardInteractor
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardInteractorBase
import ru.dratevik.app.other.loyalty.common.interactor.validate.ValidateLoyaltyCardRemoteSourceBase
import ru.dratevik.app.other.loyalty.loyaltycardsimple.router.LoyaltyCardSimpleViewModelRouterBase

class LoyaltyCardSimpleViewModel(
    private val stringProvider: StringProvider,
    private val validateLoyaltyCardInteractor: ValidateLoyaltyCardInteractor,

    private val loyaltyCardSimpleViewModelRouter: LoyaltyCardSimpleViewModelRouter
) : BaseViewModel() {

    /**
     * Starts as null, and only a rejected card or handleError sets it; nothing here resets it back
     * to null.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    fun validateLoyaltyCard(cardNumber: String) {
        // Handler type 0 sends DratevikException to handleError; the cast is unchecked because
        // the handler is typed (Any?) -> Any.
        launch(LoyaltyCardSimpleResultHandler(0, this) as (Throwable) -> Boolean) {
            setLoading(true)

            val isCardValid = ((validateLoyaltyCardInteractor as ValidateLoyaltyCardInteractorBase).validateCardRemoteSource
                as ValidateLoyaltyCardRemoteSourceBase).invoke(cardNumber)

            // Compared with true, so a null result counts as invalid and shows the
            // card_not_available text, the same as false.
            if (isCardValid == true) {
                (loyaltyCardSimpleViewModelRouter as LoyaltyCardSimpleViewModelRouterBase).navigationActions
                    .emit(LoyaltyCardStartNavAction(cardNumber))
            } else {
                _errorMessage.emit(stringProvider.getString(R.string.card_not_available))
            }

            // Runs only if the block above does not throw; on a DratevikException, handleError
            // resets loading instead.
            setLoading(false)
        }
    }

    fun onBack() {
        launch {
            (loyaltyCardSimpleViewModelRouter as LoyaltyCardSimpleViewModelRouterBase).navigationActions
                .emit(BackMainLoyaltyScreenAction)
        }
    }

    internal suspend fun handleError(error: DratevikException) {
        setLoading(false)
        // A non-null exception message is passed on as-is via emitErrorMessage. Otherwise the text
        // comes from the string resource that LoyaltyExceptionHandler picks for this error.
        error.message?.let { emitErrorMessage(it) } ?: run {
            _errorMessage.value = stringProvider.getString(
                LoyaltyExceptionHandler.getErrorMessageRes(error)
            )
        }
    }
}
