/*
 * Forwards the header list and the items list to BaseProductsListViewModel.mergeHeaderBody and
 * returns its non-null list; either input may be null.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineHeaderBody(
    headers: List<BaseAdapterData>?,
    items: List<BaseAdapterData>?,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeHeaderBody(headers, items)
}
