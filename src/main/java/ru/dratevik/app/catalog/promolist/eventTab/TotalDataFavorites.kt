/*
 * Combines list with otherList through the shared BaseProductsListViewModel.combineBodyFavorite2
 * helper and returns its result unchanged.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

fun EventTabViewModel.totalDataFavorites(
    list: List<BaseAdapterData>,
    otherList: List<BaseAdapterData>
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyFavorite2(list, otherList)
}
