/*
 * Delegates merging body entries with item entries to BaseProductsListViewModel.mergeBodyItems;
 * both lists and their elements are nullable, while the returned list is not.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineBodyItems(
    bodys: List<BaseAdapterData?>?,
    items: List<BaseAdapterData?>?,
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeBodyItems(bodys, items)
}
