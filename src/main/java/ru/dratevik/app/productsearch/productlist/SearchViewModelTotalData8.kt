/*
 * Exposes BaseProductsListViewModel.combineBodyBasketCount as an internal top-level function that
 * merges basket counts into the search list's adapter data.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.uikit.model.BaseAdapterData

internal fun combineWithBasketCounts(
    adapterData: List<BaseAdapterData>, basketCounts: List<BasketCount>
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyBasketCount(adapterData, basketCounts)
}
