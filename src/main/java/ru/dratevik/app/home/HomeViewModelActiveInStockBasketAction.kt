/*
 * Returns a basket-button handler for an active in-stock product that routes it to
 * onDeleteOrUpdateProduct or onAddBasketClick.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.product.BaseProductCardViewModel.Companion.toShortProductInfo
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

private inline fun HomeViewModel.ActiveInStockSelectedProduct(): (GoodInSearch) -> Unit {
    return {
        // Any positive countBasket takes the update path; zero or a negative count goes to
        // onAddBasketClick.
        if (it.countBasket > 0) {
            onDeleteOrUpdateProduct(it.toShortProductInfo(), 0, 1)
        } else {
            onAddBasketClick(it.toShortProductInfo())
        }
    }
}
