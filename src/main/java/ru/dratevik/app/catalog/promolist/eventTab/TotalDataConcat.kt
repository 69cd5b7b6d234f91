/*
 * Concatenates two adapter lists into a new list, all items of list first, then otherList's,
 * keeping duplicates.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.uikit.model.BaseAdapterData

fun EventTabViewModel.totalDataConcat(
    list: List<BaseAdapterData>,
    otherList: List<BaseAdapterData>
): List<BaseAdapterData> {
    val result = arrayListOf<BaseAdapterData>()

    result.addAll(list)
    result.addAll(otherList)

    return result
}
