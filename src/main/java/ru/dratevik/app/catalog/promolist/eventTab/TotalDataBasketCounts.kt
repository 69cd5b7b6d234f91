/*
 * Combines two adapter lists through BaseProductsListViewModel.combineBodyBasketCount2, adding no
 * event tab logic before or after that shared helper.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.BaseProductsListViewModel
import ru.dratevik.uikit.model.BaseAdapterData

fun EventTabViewModel.totalDataBasketCounts(
    list: List<BaseAdapterData>,
    otherList: List<BaseAdapterData>
): List<BaseAdapterData> {
    return BaseProductsListViewModel.combineBodyBasketCount2(list, otherList)
}
