package ru.dratevik.app.purchase.firststep

import kotlinx.coroutines.flow.getAndUpdate
import ru.dratevik.app.purchase.checkout.adapter.holder.CheckoutCallbacks
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.app.purchase.firststep.ui.AllCheckedAction
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartBottomBarState
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Sets the checked flag on every data item. A state that is not Result yields an empty list, and
 * that list is still sent.
 */
internal suspend fun FirstStepCartViewModel.clickAllCheck(action: AllCheckedAction) {
    // The items are taken from the state as it was before the update.
    val list = mutableState.getAndUpdate { state ->
        state.bottomBarState()
            .let { bottomBarState ->
                if (bottomBarState is FirstStepCartBottomBarState.Data) {
                    bottomBarState.copy()
                } else {
                    state.bottomBarState()
                }
            }
            .let { bottomBarState ->
                if (state is FirstStepCartState.Result) {
                    // A Result is swapped for the skeleton but keeps its sections, receive
                    // selection and bottom bar, so loading shows until the change finishes.
                    FirstStepCartState.Result.skeleton.copy(
                        sections = state.sections,
                        receiveSelectionState = state.receiveSelectionState,
                        bottomBarState = bottomBarState
                    )
                } else {
                    // Any other state is left as it is.
                    state
                }
            }
    }.let { currentState ->
       (currentState as? FirstStepCartState.Result)
           ?.items
           ?.asSequence()
           ?.filter(CartProductDataFilter)
           ?.map(CheckoutCallbacks(11))
           ?.mapNotNull(FirstStepCartMapper(this, 0))
           ?.toList() ?: emptyList()
    }

    // Runs even when the list is empty.
    changeBasketItem(
        action = ConfirmChangeProductBasket.UpdateAllChecked(
            list = list,
            checked = action.isAllSelection
        )
    )
}
