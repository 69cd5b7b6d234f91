/*
 * Combines an adapter list with a RalteMex value through the shared
 * BaseProductsListViewModel.combineBodyInterest helper.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Declared suspend, unlike the other totalData helpers here, so it can only be called from a
 * coroutine.
 */
suspend fun EventTabViewModel.totalDataInterest(
    list: List<BaseAdapterData>,
    products: RalteMex
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyInterest(list, products)
}
