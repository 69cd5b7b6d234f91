/*
 * Extension properties that supply error and text-change callbacks for the old address screen.
 * Both ViewModel error handlers launch coroutines; the fragment handler forwards typed text to the
 * ViewModel only while the fragment is attached and the address field has focus.
 */
package ru.dratevik.app.purchase.address.edit.old

import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

/**
 * Suggestions are cleared only for PurchaseDratevikException. The lambda always returns false,
 * whatever the error.
 */
val OldAddressViewModel.onAddressSuggestsError: (Throwable) -> Boolean
    get() = { error ->
        if (error is PurchaseDratevikException) {
            launch({ true }) {
                suggestsState.emit(emptyList())
            }
        }
        false
    }

val OldAddressViewModel.onValidateAddressError: (Throwable) -> Boolean
    get() = { error ->
        launch({ true }) {
            validateAddressError(error)
        }
        true
    }

val OldAddressFragment.onAddressChanged: (CharSequence?) -> Unit
    get() = { text ->
        if (isAdded && binding?.textInputAddress?.isFocused == true) {
            viewModel.onSearchTextChanged(text?.toString())
        }
    }
