package ru.dratevik.app.catalog.isgproducts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.IsgEventBase

internal suspend fun ProductISGViewModel.loadData() {

    // On the first page only, reset the state left over from an earlier load.
    if (pager.pageCount == 1) {
        isgSubCategoriesFeatures.update { emptyList() }
        setItemsCount(0)
        setEmptyView(false)
        interestFlow.update { null }
    }

    loadIsgProductsData()

    updateFilterData()

    // Read after loading so the reported count matches what was loaded.
    val count = itemsCount.value
    val event = isgEvent as IsgEventBase
    // The listing page event is reported only once per event instance
    if (!event.isSent) {
        val params = event.params.map { (key, value) -> key to value }.toTypedArray()
        // "items" comes last, so it overrides any "items" key in params.
        event.appMetricaHelper.reportEvent("listing_page_show", mapOf(*params, "items" to count))
        event.isSent = true
    }
}
