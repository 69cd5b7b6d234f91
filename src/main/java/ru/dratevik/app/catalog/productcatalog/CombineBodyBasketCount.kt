/*
 * Passes the nullable body list and basket-count list, whose elements may also be null, to
 * BaseProductsListViewModel.mergeBodyBasketCount and returns its non-null list.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineBodyBasketCount(
    bodys: List<BaseAdapterData?>?,
    basketCount: List<BaseAdapterData?>?,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeBodyBasketCount(bodys, basketCount)
}
