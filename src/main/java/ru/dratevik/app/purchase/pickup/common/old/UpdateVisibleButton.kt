/*
 * Sets the button visibility flag to true in viewModelScope; when it already holds true,
 * collectors see no new value.
 */
package ru.dratevik.app.purchase.pickup.common.old

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun OldPickupCommonViewModel.updateVisibleButton(){
    viewModelScope.launch {
        visibleButtonFlow.emit(true)
    }
}
