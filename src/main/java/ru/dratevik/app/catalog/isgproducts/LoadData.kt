/*
 * Loads ISG product data, refreshes the filters, then reports a listing-page event carrying the
 * item count.
 */
package ru.dratevik.app.catalog.isgproducts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.IsgEventBase

internal suspend fun ProductISGViewModel.loadData() {

    // Page 1 starts fresh by clearing the earlier items, page count, empty view and interest.
    if (pager.page == 1) {
        itemsFlow.update { emptyList() }
        setPageCount(0)
        setEmptyView(false)
        interestFlow.update { null }
    }

    loadIsgProductsData()

    updateFilterData()

    val count = itemsFlow.value.size
    val event = isgEvent as IsgEventBase
    // The listing page event is reported only once per event instance
    if (!event.isSent) {
        // Pairs let "items" go last, so it overrides any source param with the same key.
        val params = event.sourceParams.map { (key, value) -> key to value }.toTypedArray()
        event.appMetricaHelper.reportEventWithParams("listing_page_show", mapOf(*params, "items" to count))
        event.isSent = true
    }
}
