/*
 * Maps a failure, or a flag, to a reaction on the pickup screen. The id fixed at construction
 * chooses the reaction, and the constructor value is cast to the matching target on every call.
 * Cases 0 to 3 post an error display through the view model's launch when the error is a
 * PurchaseDratevikException, and some of them clear a progress flag. Cases 4 to 7 return whatever
 * onErrorLoadNext or onErrorLoad returns. Any other id may move the map and returns Unit.
 */
package ru.dratevik.app.purchase.pickup.common

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.purchase.common.interactor.model.PurchaseDratevikException

// Ids 0..7 receive a Throwable for the view model, any other id receives a Boolean for the fragment.
class ErrorHandler(private val handlerId: Int, private val value: Any) : (Any) -> Any {
    /**
     * Cases 0, 1 and 3 return false for PurchaseDratevikException and true otherwise. Case 2
     * always returns false.
     */
    override fun invoke(value: Any): Any = when (handlerId) {
        // Inside invoke, value is the call argument and this.value is the constructor target, so a
        // wrong id and target pairing throws ClassCastException here.
        0 -> {
            val viewModel = this.value as PickupCommonViewModel
            if (value is PurchaseDratevikException) {
                // The error display is only posted, so false is returned at once without waiting
                // for it to run.
                viewModel.launch(HandlerDispatchFunction(11)) {
                    viewModel.showLoadListError()
                }
                false
            } else {
                // showMapProgress is cleared only on this branch. A PurchaseDratevikException
                // leaves it unchanged.
                viewModel.mutableState.update { it.copy(showMapProgress = false) }
                true
            }
        }

        1 -> {
            val viewModel = this.value as PickupCommonViewModel
            if (value is PurchaseDratevikException) {
                viewModel.launch(HandlerDispatchFunction(11)) {
                    viewModel.showLoadMapError()
                }
                false
            } else {
                viewModel.mutableState.update { it.copy(showMapProgress = false) }
                true
            }
        }

        2 -> {
            val viewModel = this.value as PickupCommonViewModel
            if (value is PurchaseDratevikException) {
                viewModel.launch(HandlerDispatchFunction(11)) {
                    viewModel.showLoadSearchError()
                }
            }
            // Unlike cases 0 and 1, showSearchProgress is cleared for every kind of error.
            viewModel.mutableState.update { it.copy(showSearchProgress = false) }
            false
        }

        // Case 3 changes no state, and only a PurchaseDratevikException shows the dialog error.
        3 -> {
            val viewModel = this.value as PickupCommonViewModel
            if (value is PurchaseDratevikException) {
                viewModel.launch(HandlerDispatchFunction(11)) {
                    viewModel.showOpenPharmacyDialogError()
                }
                false
            } else {
                true
            }
        }

        // Ids 4 and 5 behave the same, as do 6 and 7; the argument must be a Throwable or the cast
        // throws.
        4 -> (this.value as PickupCommonViewModel).onErrorLoadNext(value as Throwable)
        5 -> (this.value as PickupCommonViewModel).onErrorLoadNext(value as Throwable)
        6 -> (this.value as PickupCommonViewModel).onErrorLoad(value as Throwable)
        7 -> (this.value as PickupCommonViewModel).onErrorLoad(value as Throwable)
        else -> {
            val fragment = this.value as PickupCommonFragment
            // A false flag does nothing, and Unit is still returned.
            if (value as Boolean) {
                // Running in the view lifecycle scope cancels goToLocation when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.goToLocation(showOutside = false)
                }
            }
            Unit
        }
    }
}
