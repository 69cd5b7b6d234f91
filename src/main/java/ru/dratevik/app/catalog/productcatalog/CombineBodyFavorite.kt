/*
 * Forwards the body list and a product list to BaseProductsListViewModel.mergeBodyFavorite and
 * returns its non-null list; either input may be null, but not its elements.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineBodyFavorite(
    bodys: List<BaseAdapterData>?,
    products: List<BaseAdapterData>?,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeBodyFavorite(bodys, products)
}
