package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.flow.update
import ru.dratevik.app.purchase.checkout.adapter.holder.CheckoutCallbacks
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.app.purchase.firststep.ui.FirstStepToolBarState

internal fun FirstStepCartViewModel.clearCart(
    saveFavorite: Boolean
) {
    launch(CheckoutCallbacks(10)) {
        // While clearing, the widget shows a skeleton and the current toolbar is kept.
        mutableState.update { currentState ->
            FirstStepCartState.Empty(
                toolBarState = currentState.toolBarState().copy(),
                firstStepWidget = BasketWidgetState.SKELETON,
            )
        }
       clearBasketInteractor.get().clearBasket(
           saveFavorite
       ).let { cart ->

           mutableState.update {
               // The cleared cart replaces the skeleton. Select-all is disabled, and the region
               // comes from the interactor's result.
               FirstStepCartState.Empty(
                   toolBarState = FirstStepToolBarState(
                       enableSelectAvailable = false,
                       regionName = cart.regionName,
                       selectRegionTip = false
                   ),
                   firstStepWidget = cart.firstStepWidget.toBasketWidgetState(),
               )
           }
       }
    }
}
