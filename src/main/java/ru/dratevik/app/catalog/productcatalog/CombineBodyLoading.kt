/*
 * Passes the nullable body list and the isLoading flag to
 * BaseProductsListViewModel.mergeBodyLoading and returns its non-null list as the catalog's list.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineBodyLoading(
    intArray: List<BaseAdapterData?>?,
    isLoading: Boolean
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeBodyLoading(intArray, isLoading)
}
