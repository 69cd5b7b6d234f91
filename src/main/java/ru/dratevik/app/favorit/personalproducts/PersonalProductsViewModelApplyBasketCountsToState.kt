/*
 * Updates the basket counts shown on product cards in a loaded personal-products list. Any state
 * that is not a Result is returned as it is.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.collections.immutable.toPersistentList
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

internal fun applyBasketCountsToState(
    state: PersonalProductsState,
    basketCounts: List<BasketCount>,
) = when (state) {
    is PersonalProductsState.Result -> {
        // Only BaseProductData items are changed, and other items keep their places. For example,
        // a list with one banner and two products still has three items, in the same order.
        val updatedItems =
            state.items
                .map {
                    if (it is BaseProductData) {
                        it.applyBasketCounts(basketCounts)
                    } else {
                        it
                    }
                }
                .toPersistentList()
        // copy keeps every other field of the Result unchanged.
        state.copy(items = updatedItems)
    }
    else -> {
        state
    }
}
