/*
 * Keeps the address-editing form state for the purchase flow and turns UI actions into state
 * updates, debounced suggestion lookups, validation and the move to the next step. The form starts
 * from an address read from SavedStateHandle, and all fields live in one MutableStateFlow that is
 * exposed read-only as state. Address edits usually go through requestSuggests, which cancels any
 * pending lookup and then calls validateAddress. Only validateAddress sets isEnableNextStep to the
 * validation result; the other paths that touch it set it to false. Failures in launched work are
 * passed to handleError.
 */
package ru.dratevik.app.purchase.address.edit

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.purchase.OnBackBasketNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.purchase.address.edit.interactor.nextstep.EditAddressToNextStepInteractor
import ru.dratevik.app.purchase.address.edit.interactor.suggest.SuggestSearchAddressInteractor
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor
import ru.dratevik.app.purchase.address.edit.ui.EditAddressAction
import ru.dratevik.app.purchase.address.edit.ui.EditAddressState
import ru.dratevik.app.purchase.address.list.interactor.address.UserAddressResult
import ru.dratevik.app.purchase.common.interactor.BackFirstStepScreenRouter
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

class EditAddressViewModel(
    savedStateHandle: SavedStateHandle,
    private val validationAddressInteractor: Lazy<ValidationAddressInteractor>,
    private val stringProvider: StringProvider,
    private val suggestSearchAddressInteractor: Lazy<SuggestSearchAddressInteractor>,
    private val editAddressToNextStepInteractor: Lazy<EditAddressToNextStepInteractor>,
    private val backFirstStepScreenRouter: Lazy<BackFirstStepScreenRouter>
) : BaseViewModel() {

    /**
     * Falls back to UserAddressResult.EMPTY when nothing is stored under this key.
     */
    private val userAddress = savedStateHandle.get<UserAddressResult>("ADDRESS_FRAGMENT") ?: UserAddressResult.EMPTY

    /**
     * Null entrance, office and floor become empty strings, and the next step stays disabled until
     * a validation passes.
     */
    private val mutableState = MutableStateFlow(
         userAddress.let {
             EditAddressState(
                 address = it.addressString,
                 errorAddress = "",
                 suggests = persistentListOf(),
                 entrance = it.entrance ?: "",
                 apartment = it.office ?: "",
                 floor = it.floor ?: "",
                 isEnableNextStep = false,
             )
         }
    )

    val state = mutableState.asStateFlow()

    /**
     * Handle to the pending suggestion lookup, so a newer request or an emptied field can cancel
     * it.
     */
    private var suggestJob: Job? = null

    /**
     * A PurchaseDratevikException sends the user back to the basket and returns false; every
     * other error returns true.
     */
    fun handleError(e: Throwable): Boolean {
        return when(e) {
            is PurchaseDratevikException -> {
                // Navigation runs in its own coroutine, so handleError returns false straight away
                // without waiting for the emit.
                launch(catchException = { true }) {
                    backFirstStepScreenRouter
                        .get()
                        .navigationFlow
                        .emit(OnBackBasketNavAction())
                }

                false
            }

            else -> true
        }
    }

    fun onAction(action: EditAddressAction) {
        when(action) {
            is EditAddressAction.ValueChangeAddressAction -> {
                // Any edit to the address disables the next step until a later validation enables
                // it again.
                mutableState.update { it.copy(address = action.text, isEnableNextStep = false) }

                if (action.text.isEmpty()) {
                    suggestJob?.cancel()
                    mutableState.update { it.copy(suggests = persistentListOf()) }
                } else {
                    // Text that exactly matches one of the shown suggestions counts as a picked
                    // address: the pending lookup is dropped and the text is validated at once.
                    // Any other text, for example "Len" against a list holding "Lenina 5",
                    // triggers a new lookup.
                    if (!mutableState.value.suggests.contains(action.text) || mutableState.value.suggests.isEmpty()) {
                        requestSuggests(action.text)
                    } else {
                        suggestJob?.cancel()
                        validateAddress(action.text)
                    }
                }
            }
            is EditAddressAction.ValueChangeEntranceAction -> {
                mutableState.update { it.copy(entrance = action.text) }
            }
            is EditAddressAction.ValueChangeFloorAction -> {
                mutableState.update { it.copy(floor = action.text) }
            }
            is EditAddressAction.ValueChangeApartmentAction -> {
                mutableState.update { it.copy(apartment = action.text) }
            }
            is EditAddressAction.ValueChangeFocusableAddressAction -> {
                val isFocusable = action.isFocusable

                // Gaining focus clears the error and refreshes suggestions for the current text.
                // Losing focus validates that text instead. An empty address does neither.
                if (mutableState.value.address.isNotEmpty()) {
                    if (isFocusable) {
                        mutableState.update { it.copy(errorAddress = "") }
                    }

                    if (isFocusable) {
                        requestSuggests(mutableState.value.address)
                    } else {
                        validateAddress(mutableState.value.address)
                    }
                }
            }
            is EditAddressAction.SelectedSuggestAction -> {
                mutableState.update { it.copy(address = action.text) }
                validateAddress(action.text)
            }
            is EditAddressAction.NextStep -> {
                launch(
                    catchException = ::handleError
                ) {
                    setLoading(true)

                    val editAddressUi = mutableState.value

                    // The form's apartment field is written to office, and the address is marked
                    // as not selected.
                    val newAddress = userAddress.copy(
                        selected = false,
                        addressString = editAddressUi.address,
                        entrance = editAddressUi.entrance,
                        office = editAddressUi.apartment,
                        floor = editAddressUi.floor
                    )

                    // The finally block clears the loading flag even when the interactor throws.
                    try {
                        editAddressToNextStepInteractor
                            .get()
                            .invoke(newAddress).let {
                                // An error result only shows a message and leaves the state
                                // unchanged.
                                if (it.isError) {
                                    emitErrorMessage()
                                }
                            }
                    } finally {
                        setLoading(false)
                    }
                }
            }
        }
    }

    fun validateAddress(address: String) = launch(catchException = ::handleError) {
        // Clearing the flag first means a stale "valid" result can't be used while this check is
        // running.
        mutableState.update { it.copy(isEnableNextStep = false) }

        val data = validationAddressInteractor
            .get()
            .validate(address)

        // An empty address gets no error text, but the next step still follows data.isValid.
        val message = if (!data.isValid && address.isNotEmpty()) {
            stringProvider.getString(R.string.address_not_specified)
        } else {
            ""
        }

        mutableState.update { it.copy(errorAddress = message, isEnableNextStep = data.isValid) }
    }

    private fun requestSuggests(address: String) {
        // Together with the delay below, this debounces typing. With keystrokes less than 600 ms
        // apart, each earlier job is cancelled during its delay, so only the last text reaches the
        // interactor.
        if (suggestJob?.isActive == true) suggestJob?.cancel()

        suggestJob = launch(catchException = ::handleError) {
            delay(600)

            // getOrThrow rethrows a failed result into handleError, and a null list becomes an
            // empty one.
            val suggests = suggestSearchAddressInteractor
                .get()
                .invoke(address)
                .getOrThrow()
                .orEmpty()
                .toImmutableList()

            mutableState.update { it.copy(suggests = suggests) }

            // The same text is validated after the suggestions are stored.
            if (address.isNotEmpty()) {
                validateAddress(address)
            }
        }
    }
}
