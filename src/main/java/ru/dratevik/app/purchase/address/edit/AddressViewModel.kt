/*
 * Drives an address-entry screen: it holds the typed address and extra fields as state flows,
 * fetches suggestions, validates the address and moves on to the order step. Typing goes through
 * onAddressQueryChanged. When the text matches a shown suggestion it validates at once; otherwise
 * it waits 600 ms, fetches suggestions and then validates. Validation stores the returned address
 * in addressResult, sets or clears the error text and enables the next button only for a valid
 * result. onNextStep checks that addressResult holds an address and that the date-time check
 * returns something before navigating with it. A PurchaseDratevikException on these paths
 * navigates back to the basket.
 */
package ru.dratevik.app.purchase.address.edit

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
import ru.dratevik.app.common.android.framework.navigation.purchase.address.AddressToOrderNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractor
import ru.dratevik.app.purchase.address.common.interactor.timedate.CheckDateTimeInteractorImpl
import ru.dratevik.app.purchase.address.edit.event.AddressEvent
import ru.dratevik.app.purchase.address.edit.event.AddressEventBase
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressGraphInteractorBase
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.suggest.datasource.SuggestAddressGraphRemoteSourceBase
import ru.dratevik.app.purchase.address.edit.interactor.validation.CoordinationAddressData
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressGraphInteractorBase
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.datasource.AddressCoordinatesGraphRemoteSourceBase
import ru.dratevik.app.purchase.address.edit.router.AddressViewModelRouter
import ru.dratevik.app.purchase.address.edit.router.AddressViewModelRouterBase
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

class AddressViewModel(
    private val checkDateTime: Lazy<CheckDateTimeInteractor>,
    private val validationAddressInteractorLazy: Lazy<ValidationAddressInteractor>,
    private val suggestSearchAddressInteractorLazy: Lazy<SuggestSearchAddressInteractor>,
    private val stringProvider: StringProvider,
    private val addressEvent: AddressEvent,
    private val addressViewModelRouter: AddressViewModelRouter,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Each call to onAddressQueryChanged cancels the running request, so a suggestion request
     * starts only once 600 ms pass without a further change.
     */
    private var searchJob: Job? = null

    /**
     * Restored from SavedStateHandle under ADDRESS_KEY_NAME. When nothing was saved, an empty
     * result is used. applyCoordinates replaces it with the validated address, which is passed on
     * to the order step.
     */
    var addressResult: UserAddressResult = savedStateHandle[ADDRESS_KEY_NAME]
        ?: UserAddressResult.EMPTY

    private var formattedQuery: String = ""

    /**
     * Starts from the restored address and then mirrors every query passed to
     * onAddressQueryChanged. Validation never writes into it, so the field keeps the user's text
     * even when the validated address differs.
     */
    private val _addressText = MutableStateFlow<String>(value = addressResult.addressString)
    val addressTextFlow = _addressText.asStateFlow()

    /**
     * Null means no error is shown. It is set by checkAddressSpecified and by an invalid
     * validation result, and cleared by a valid result or an empty address.
     */
    private val _errorMessage = MutableStateFlow<String?>(value = null)
    val errorMessageFlow = _errorMessage.asStateFlow()

    val entranceText = MutableStateFlow<String>(value = addressResult.entrance.orEmpty())
    val entranceTextFlow = entranceText.asStateFlow()

    // Shown in the apartment field.
    val floorText = MutableStateFlow<String>(value = addressResult.office.orEmpty())
    val floorTextFlow = floorText.asStateFlow()

    // Shown in the floor field.
    val commentText = MutableStateFlow<String>(value = addressResult.floor.orEmpty())
    val commentTextFlow = commentText.asStateFlow()

    /**
     * Starts disabled, so the user cannot continue before one validation succeeds, even when an
     * address was restored.
     */
    private val _nextButtonEnabled = MutableStateFlow<Boolean>(value = false)
    val nextButtonEnabledFlow = _nextButtonEnabled.asStateFlow()

    /**
     * Filled only after a debounced request. onAddressQueryChanged compares each query against
     * this list to detect that a suggestion was picked.
     */
    val addressSuggests = MutableStateFlow<List<String>>(value = emptyList())
    val addressSuggestsFlow = addressSuggests.asStateFlow()

    val events = MutableSharedFlow<Any>().asSharedFlow()

    /**
     * Reads addressResult, not the typed text, so text that has not yet been validated does not
     * count. On an empty address the error goes both to the error flow and out as a message, and
     * the caller must not continue.
     */
    suspend fun checkAddressSpecified(): Boolean {
        return if (addressResult.addressString.isEmpty()) {
            val errorMsg = (stringProvider as StringProviderBase).getString(R.string.addeess_not_specified)
            _errorMessage.emit(errorMsg)
            emitMessageRes(R.string.addeess_not_specified)
            false
        } else {
            true
        }
    }

    fun onAddressQueryChanged(query: String?) {
        // The text flow gets the query with null as empty, while validation and the suggestion
        // request below use the raw query.
        formattedQuery = query.orEmpty()
        _addressText.update { formattedQuery }

        // An empty query clears the stored address, so checkAddressSpecified fails until a new
        // address is validated.
        if (query.isNullOrEmpty()) {
            searchJob?.cancel()
            applyCoordinates(data = null)
            return
        }
        // Any change voids the previous result until validation of the new text finishes.
        setEnableNextButton(false)

        // An exact match with a shown suggestion is treated as a picked suggestion. No new request
        // is needed, so validation runs at once.
        if (addressSuggestsFlow.value.contains(query)
            && addressSuggestsFlow.value.isNotEmpty()
        ) {
            searchJob?.cancel()
            validateAddress(address = query)
            return
        }
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        // If the request fails, getOrThrow throws and the handler navigates back to the basket.
        // Example: typing "ab" and then "abc" 300 ms later cancels the first job during its delay,
        // so only "abc" is sent.
        searchJob = launch(catchException = {
                launch(catchException = { true }) {
                        (addressViewModelRouter as AddressViewModelRouterBase).emitBackBasketNav()
                    }
                false
            }) {
                // wait for the user to stop typing before requesting suggestions
                delay(600)
                val addresses = suggestSearchAddressInteractorLazy.get()
                    .invoke(query)
                    .getOrThrow()
                    .orEmpty()
                if (query.length > 0) {
                    validateAddress(address = query)
                }
                // Suggestions are published after validation of the same query has been started.
                addressSuggests.emit(addresses)
            }
    }

    /**
     * Only addressString is replaced; entrance, office and floor keep their current values. Null
     * data, or data with a null address, gives an empty address.
     */
    fun applyCoordinates(data: CoordinationAddressData?) {
        addressResult = addressResult.copy(addressString = data?.address.orEmpty())
    }

    /**
     * Emits from a separate coroutine so it can be called from non-suspending code such as
     * onAddressQueryChanged.
     */
    private fun setEnableNextButton(isEnabled: Boolean) {
        launch(catchException = { true }) {
                _nextButtonEnabled.emit(value = isEnabled)
            }
    }

    /**
     * The next button is disabled at the start and re-enabled only by a valid response. Any
     * failure leaves it disabled, and a PurchaseDratevikException also navigates back to the
     * basket.
     */
    fun validateAddress(address: String) {
        launch(catchException = { error ->
                launch(catchException = { true }) {
                        handleValidationError(e = error)
                    }
                false
            }) {
                // Disabled again here because validateAddress is public and can run without
                // onAddressQueryChanged having disabled the button first.
                setEnableNextButton(isEnabled = false)
                val validetedAddress = validationAddressInteractorLazy.get().validate(address)
                applyCoordinates(data = validetedAddress)
                // Example: with isValid false, errMessage null and address "abc", the
                // not-specified text is shown. With address "" the error is cleared instead, so an
                // empty field is not reported as wrong.
                val errorMessage = validetedAddress.errMessage
                    ?: (stringProvider as StringProviderBase).getString(R.string.addeess_not_specified)
                if (!validetedAddress.isValid && address.isNotEmpty()) {
                    _errorMessage.emit(value = errorMessage)
                } else {
                    _errorMessage.emit(null)
                }
                setEnableNextButton(isEnabled = validetedAddress.isValid)
            }
    }

    /**
     * The analytics event is reported on every tap, before the address check, so taps that then
     * fail the check are counted too.
     */
    fun onNextStep() {
        launch(catchException = { true }) {
                ((addressEvent as AddressEventBase).appMetricaHelper as AppMetricaHelperBase)
                    .reportEvent("confirm_adress_button_click")
                if (checkAddressSpecified()) {
                    launch(catchException = { e -> checkError(e = e)
                        }) {
                            // addressData is taken before the date-time check, and it is this
                            // value that is passed to the order step.
                            val addressData = addressResult
                            setLoading(true)
                            try {
                                val validationResult =
                                    (checkDateTime.get() as CheckDateTimeInteractorImpl).checkDateTime(addressResult)
                                // A non-empty result navigates on. The empty case shows the
                                // error_empty_date_delivery message and stays on this screen.
                                if (validationResult.isNotEmpty) {
                                    (addressViewModelRouter as AddressViewModelRouterBase).navigationFlow
                                        .emit(AddressToOrderNavAction(addressData))
                                } else {
                                    emitMessageRes(R.string.error_empty_date_delivery)
                                }
                            } finally {
                                // Runs on success, on an empty result and when checkDateTime
                                // throws, so the loading state is reset before checkError sees the
                                // error.
                                setLoading(false)
                            }
                        }
                }
            }
    }

    /**
     * For a PurchaseDratevikException, schedules navigation back to the basket and returns false.
     * Any other error returns true; the result goes back to launchSafe.
     */
    private fun checkError(e: Throwable): Boolean {
        // Serves as the error handler of the date-time check in onNextStep. Navigation is launched
        // in a new coroutine because this function does not suspend.
        return if (e is PurchaseDratevikException) {
            launch(catchException = { true }) {
                    emitBackBasketNavigation()
                }
            false
        } else true
    }

    private suspend fun emitBackBasketNavigation() =
        (addressViewModelRouter as AddressViewModelRouterBase).emitBackBasketNav()

    /**
     * Is suspending, which is why validateAddress calls it from a coroutine started inside its
     * error handler.
     */
    private suspend fun handleValidationError(e: Throwable) {
        if (e is PurchaseDratevikException) {
            emitBackBasketNavigation()
        }
        setEnableNextButton(isEnabled = false)
    }

    private companion object {
        /**
         * Key under which the address is read from SavedStateHandle at construction; nothing in
         * this class writes it back.
         */
        private const val ADDRESS_KEY_NAME = "ADDRESS_FRAGMENT"
    }
}
