package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState

/**
 * Keeps the state variant and all other fields. Only the widgets are rebuilt with the new basket
 * counts.
 */
internal fun combineCartState(
    baseState: FirstStepCartState,
    basketCounts: List<BasketCount>
): FirstStepCartState {
    return when (baseState) {
        is FirstStepCartState.Empty -> baseState.copy(
            widgets = baseState.widgets.applyBasketCounts(basketCounts)
        )

        is FirstStepCartState.Result -> baseState.copy(
            widgets = baseState.widgets.applyBasketCounts(basketCounts)
        )
    }
}
