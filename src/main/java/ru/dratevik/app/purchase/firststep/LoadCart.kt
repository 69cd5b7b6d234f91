/*
 * Shows the skeleton cart, then reloads the cart in the view model scope.
 */
package ru.dratevik.app.purchase.firststep

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

internal fun FirstStepCartViewModel.loadCart() {
    viewModelScope.launch {
        // The skeleton is set before the reload starts.
        mutableState.update { FirstStepCartState.Result.SKELETON }
        updateCart(true)
    }
}
