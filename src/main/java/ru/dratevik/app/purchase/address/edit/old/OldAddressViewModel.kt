/*
 * Backs an address-entry screen: it restores a UserAddressResult from saved state and exposes the
 * address text, extra fields, suggestions, error text and next-button state as flows. Each
 * keystroke goes through onSearchTextChanged. It either validates a picked suggestion at once, or
 * waits 600 ms, fetches suggestions and validates. Validation overwrites
 * userAddressResult.addressString and decides whether the next button is enabled. onNextStep
 * reports an event, requires a non-empty validated address, then checks delivery date/time and
 * either emits a navigation action carrying the address or shows a message.
 */
package ru.dratevik.app.purchase.address.edit.old

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.purchase.address.OldAddressToOrderNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor
import ru.dratevik.app.purchase.address.edit.old.event.AddressEvent
import ru.dratevik.app.purchase.address.edit.old.event.AddressEventBase
import ru.dratevik.app.purchase.address.edit.old.router.OldAddressViewModelRouter
import ru.dratevik.app.purchase.address.edit.old.router.OldAddressViewModelRouterBase
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

/**
 * The interactors are wrapped in Lazy and fetched with get() only at the moment of use.
 * savedStateHandle is read once, while fields are initialised.
 */
class OldAddressViewModel(
    private val checkDateTime: Lazy<CheckDateTimeInteractor>,
    private val validationAddressInteractorLazy: Lazy<ValidationAddressInteractor>,
    private val suggestSearchAddressInteractorLazy: Lazy<SuggestSearchAddressInteractor>,
    private val stringProvider: StringProvider,
    private val addressEvent: AddressEvent,
    private val oldAddressViewModelRouter: OldAddressViewModelRouter,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Holds the pending suggestion request, so that a newer keystroke can cancel it.
     */
    private var suggestJob: Job? = null

    /**
     * Restored from the "ADDRESS_FRAGMENT" key, or EMPTY if that key holds nothing. Its
     * addressString changes only through validation or clearing, never straight from typed text.
     * checkEditText and getDeliveryDateTime read it.
     */
    var userAddressResult =
        savedStateHandle.get<UserAddressResult>("ADDRESS_FRAGMENT") ?: UserAddressResult.EMPTY
    private var query = ""

    /**
     * Starts with the restored address, but afterwards mirrors the raw query rather than the
     * validated address.
     */
    private val addressState = MutableStateFlow(userAddressResult.addressString)
    val addressStateFlow = addressState.asStateFlow()

    private val errorMessageState = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessageState.asStateFlow()

    /**
     * Entrance, office and floor start from the restored result, with null shown as an empty
     * field.
     */
    val primaryFieldState = MutableStateFlow(userAddressResult.entrance ?: "")
    val primaryFieldFlow = primaryFieldState.asStateFlow()

    val secondaryFieldState = MutableStateFlow(userAddressResult.office ?: "")
    val secondaryFieldFlow = secondaryFieldState.asStateFlow()

    val tertiaryFieldState = MutableStateFlow(userAddressResult.floor ?: "")
    val tertiaryFieldFlow = tertiaryFieldState.asStateFlow()

    /**
     * Starts disabled and becomes true only through a validation that reports isValid.
     */
    private val nextButtonEnabledState = MutableStateFlow(false)
    val nextButtonEnabledFlow = nextButtonEnabledState.asStateFlow()

    val suggestsState = MutableStateFlow<List<String>>(emptyList())
    val suggestsFlow = suggestsState.asStateFlow()

    val messagesFlow = MutableSharedFlow<Any>().asSharedFlow()

    /**
     * Because addressString holds only validated text, text that was typed but never validated, or
     * that failed validation, makes this return false. It then sets the error text and also emits
     * the same string resource as a message.
     */
    private suspend fun checkEditText(): Boolean {
        return if (userAddressResult.addressString.isNotEmpty()) {
            true
        } else {
            val text = stringProvider.getString(R.string.address_not_specified)
            errorMessageState.emit(text)
            emitMessageRes(R.string.address_not_specified)
            false
        }
    }

    fun onSearchTextChanged(searchText: String?) {
        // Null and empty input are both normalised to "".
        query = if (!searchText.isNullOrEmpty()) {
            searchText
        } else {
            ""
        }

        addressState.update { query }

        if (!searchText.isNullOrEmpty()) {
            setEnableNextButton(false)
            val list = suggestsFlow.value
            // Exact equality with a current suggestion means a suggestion was picked. Fetching is
            // skipped and validation starts immediately.
            if (list.contains(searchText) && list.isNotEmpty()) {
                suggestJob?.cancel()
                validateAddress(searchText)
                return
            }

            // Cancelling the previous job is what gives the debounce. Typing "Ma" and then "Mai"
            // within 600 ms fetches only for "Mai".
            if (suggestJob?.isActive == true) {
                suggestJob?.cancel()
            }

            // Any exception in this job, including a failure result turned into one by getOrThrow,
            // navigates back.
            suggestJob = launch(catchException = {
                launch { oldAddressViewModelRouter.navigateBack() }
                true
            }) {
                // Debounce input before requesting suggestions
                delay(600)
                // A null suggestion list becomes empty.
                val result = suggestSearchAddressInteractorLazy.get().invoke(searchText).getOrThrow().orEmpty()

                if (searchText.isNotEmpty()) {
                    // validateAddress starts its own coroutine, so the suggestions are emitted
                    // without waiting for validation.
                    validateAddress(searchText)
                }
                suggestsState.emit(result)
            }
        } else {
            suggestJob?.cancel()
            // Clearing the stored address makes a later onNextStep fail checkEditText.
            userAddressResult = userAddressResult.copy(addressString = "")
        }
    }

    fun setEnableNextButton(isEnabled: Boolean) {
        // The state change happens in a new coroutine, so it lands after the caller continues.
        launch {
            nextButtonEnabledState.emit(isEnabled)
        }
    }

    fun validateAddress(address: String) {
        launch(catchException = { throwable ->
            launch { validateAddressError(throwable) }
            true
        }) {
            // Disabled for the duration of validation, so the next step cannot run on an address
            // that has not been checked.
            setEnableNextButton(false)
            val validationResult =
                validationAddressInteractorLazy.get().validate(address = address)
            // The stored address becomes the validator's returned address, or "" when it returns
            // none.
            userAddressResult =
                userAddressResult.copy(
                    addressString = validationResult?.address ?: ""
                )

            // Falls back to the generic "address not specified" text when the validator gives no
            // message.
            val message = validationResult.errMessage
                ?: stringProvider.getString(R.string.address_not_specified)

            when {
                // An error is shown only for non-empty invalid input. Valid or empty input clears
                // the error.
                !validationResult.isValid && address.isNotEmpty() -> {
                    errorMessageState.emit(message)
                }

                else -> {
                    errorMessageState.emit(null)
                }
            }
            setEnableNextButton(validationResult.isValid)
        }
    }

    /**
     * Only PurchaseDratevikException navigates back. Any other error just keeps the next button
     * disabled.
     */
    suspend fun validateAddressError(exception: Throwable) {
        if (exception is PurchaseDratevikException) {
            oldAddressViewModelRouter.navigateBack()
        }
        setEnableNextButton(false)
    }

    private suspend fun navigateBackFromSuggests() {
        oldAddressViewModelRouter.navigateBack()
    }

    private suspend fun getDeliveryDateTime() {
        setLoading(true)
        // The finally block clears loading even when checkDateTime throws. The exception still
        // reaches the caller's catchException.
        try {
            val checkDateTimeResult = checkDateTime.get().checkDateTime(userAddressResult)

            // A non-empty result emits the order navigation action carrying the current address
            // through the router's navigationFlow. An empty result only shows a message.
            if (checkDateTimeResult.isNotEmpty) {
                (oldAddressViewModelRouter as OldAddressViewModelRouterBase).navigationFlow
                    .emit(OldAddressToOrderNavAction(userAddressResult))
            } else {
                emitMessageRes(R.string.error_empty_date_delivery)
            }
        } finally {
            setLoading(false)
        }
    }

    fun onNextStep() {
        // The event is reported before the address check, so it is sent even when the address is
        // missing.
        launch {
            (addressEvent as AddressEventBase).appMetricaHelper.reportEvent("confirm_adress_button_click")

            if (checkEditText()) {
                launch(
                    catchException = { throwable ->
                        when (throwable) {
                            is PurchaseDratevikException -> {
                                // Only PurchaseDratevikException leads back from this screen.
                                launch { navigateBackFromSuggests() }
                                false
                            }

                            else -> {
                                // Errors other than PurchaseDratevikException do not navigate
                                // back.
                                true
                            }
                        }
                    }
                ) {
                    getDeliveryDateTime()
                }
            }
        }
    }

}
