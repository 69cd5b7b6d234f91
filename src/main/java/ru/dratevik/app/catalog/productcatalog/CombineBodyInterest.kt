/*
 * Hands the body list and an optional RalteMex value to
 * BaseProductsListViewModel.mergeBodyInterest, so the catalog reuses the shared merge; either
 * argument may be null, and the returned list is not.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

internal fun ProductCatalogViewModel.combineBodyInterest(
    bodys: List<BaseAdapterData>?,
    products: RalteMex?
): List<BaseAdapterData> {
    return BaseProductsListViewModel.mergeBodyInterest(bodys, products)
}
