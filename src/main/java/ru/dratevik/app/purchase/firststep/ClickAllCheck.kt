/*
 * Sets or unsets the checked mark on all cart products in one request. A Result state is swapped
 * for a skeleton that keeps its products, receive section and bottom bar. The products from the
 * previous state become one UpdateAllChecked change.
 */
package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.flow.getAndUpdate
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.app.purchase.firststep.ui.AllCheckedAction
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Each group entry of a Data product goes through FirstStepCartActionHandler. Only the results
 * that are ConfirmChangeProductBasket.Product are kept.
 */
internal suspend fun FirstStepCartViewModel.clickAllCheck(action: AllCheckedAction) {
    // The items are taken from the state as it was before the update.
    val list = mutableState.getAndUpdate { state ->
        state.bottomBar
            .let { bottomBarState ->
                if (bottomBarState is FirstStepCartBottomBarState.Data) {
                    bottomBarState.copy()
                } else {
                    state.bottomBar
                }
            }
            .let { bottomBarState ->
                if (state is FirstStepCartState.Result) {
                    // Products and the receive section are carried over, so the list stays on
                    // screen while the change loads.
                    FirstStepCartState.Result.SKELETON.copy(
                        products = state.products,
                        receive = state.receive,
                        bottomBar = bottomBarState
                    )
                } else {
                    // Any other state is left unchanged, and the item list built below then comes
                    // out empty.
                    state
                }
            }
    }.let { currentState ->
       (currentState as? FirstStepCartState.Result)
           ?.products
           ?.asSequence()
           ?.filter(CartProductDataFilter)
           ?.flatMap { (it as CartProductState.Data).group }
           ?.mapNotNull { FirstStepCartActionHandler(this, 0)(it) as? ConfirmChangeProductBasket.Product }
           ?.toList() ?: emptyList()
    }

    // The request is sent even with an empty list, and isChecked comes from the action.
    changeItem(
        ConfirmChangeProductBasket.UpdateAllChecked(
            group = list,
            isChecked = action.isAllSelection
        )
    )
}
