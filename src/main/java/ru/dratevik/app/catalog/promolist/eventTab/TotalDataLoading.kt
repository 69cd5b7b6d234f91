/*
 * Passes the list and loading flag to BaseProductsListViewModel.combineBodyLoading2, leaving all
 * loading-state handling to that shared helper.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

fun EventTabViewModel.totalDataLoading(
    list: List<BaseAdapterData>,
    isLoading: Boolean
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyLoading2(list, isLoading)
}
