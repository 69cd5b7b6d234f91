package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Keeps the state variant and all other fields. Only the bottom bar is rebuilt with the new basket
 * counts.
 */
private fun combineCartState(
    baseState: FirstStepCartState,
    basketCounts: List<BasketCount>
): FirstStepCartState {
    return when (baseState) {
        is FirstStepCartState.Empty -> baseState.copy(
            bottomBarState = baseState.bottomBarState.withBasketCounts(basketCounts)
        )

        is FirstStepCartState.Result -> baseState.copy(
            bottomBar = baseState.bottomBar.withBasketCounts(basketCounts)
        )
    }
}
