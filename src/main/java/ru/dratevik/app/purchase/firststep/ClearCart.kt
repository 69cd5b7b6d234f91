/*
 * Clears the basket in a coroutine started by the view model's launch helper. The widget first
 * shows a skeleton, then the state switches to the empty cart returned by the clear interactor.
 */
package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.firststep.interactor.clearbasket.ClearCartInteractorImpl
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState

internal fun FirstStepCartViewModel.clearCart(
    saveFavorite: Boolean
) {
    launch({ true }) {
        // The toolbar is copied from the current state while the widget shows a skeleton until the
        // clear call returns.
        mutableState.update { currentState ->
            FirstStepCartState.Empty(
                currentState.firstStepToolBar.copy(),
                BasketWidgetState.SKELETON,
            )
        }
       (clearBasket.get() as ClearCartInteractorImpl).clear(
           saveFavorite
       ).let { cart ->

           mutableState.update {
               // Whatever cart the clear call returns, the state ends as Empty with the clear
               // button hidden and the region name taken from the returned cart.
               FirstStepCartState.Empty(
                   FirstStepToolBarState(
                       visibleClear = false,
                       regionName = cart.regionName,
                       visibleSkeleton = false
                   ),
                   with(FirstStepCartViewModel) { cart.firstStepWidget.toBasketWidgetState() },
               )
           }
       }
    }
}
