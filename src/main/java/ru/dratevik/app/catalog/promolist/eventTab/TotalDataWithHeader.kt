/*
 * Builds a new list with the EventItemData header as its first element, followed by every item of
 * list in order.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import ru.dratevik.app.catalog.promolist.eventTab.adapter.holder.EventItemData
import ru.dratevik.uikit.model.BaseAdapterData

fun EventTabViewModel.totalDataWithHeader(
    data: EventItemData,
    list: List<BaseAdapterData>
): List<BaseAdapterData> {
    val result = arrayListOf<BaseAdapterData>()

    // Added first, so the header stays at index zero even when list is empty.
    result.add(data)
    result.addAll(list)

    return result
}
