/*
 * Exposes BaseProductsListViewModel.combineNotifyProducts as an internal top-level function that
 * merges notify-product entries into the search list's adapter data.
 */
package ru.dratevik.app.productsearch.productlist

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.uikit.model.BaseAdapterData

internal fun combineWithNotifyProducts(
    adapterData: List<BaseAdapterData>, notifyProducts: List<NotifyProduct>
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineNotifyProducts(adapterData, notifyProducts)
}
