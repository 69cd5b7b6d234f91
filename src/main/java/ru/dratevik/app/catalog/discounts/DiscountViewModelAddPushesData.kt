package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.catalog.discounts.adapter.EnablePushesData
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Returns result unchanged when there is no pushes data or itemsFlow is empty; otherwise builds a
 * new list.
 */
internal fun DiscountViewModel.addPushesData(result: List<BaseAdapterData>, pushesData: EnablePushesData?): List<BaseAdapterData> {
    if (pushesData == null || itemsFlow.value.isEmpty()) return result

    // The pushes banner goes at position 4 when the list is long enough, otherwise at the end
    return result.toMutableList().apply {
        // With exactly 4 items, appending also lands at index 4; with 2 items it goes to index 2.
        if (size > 4) {
            add(4, pushesData)
        } else {
            add(pushesData)
        }
    }
}
