/*
 * Loads one page of event products. It writes the event name, page, filters and sort into the
 * remote source, runs the source, and returns its result or throws its failure.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

import ru.dratevik.app.common.network.graph.product.FilterProductData

class EventProductsInteractorBase(
    private val eventProductsRemoteSource: EventProductsRemoteSource
) : EventProductsInteractor {

    override suspend fun loadProducts(
        eventName: String?,
        page: Int,
        filterData: FilterProductData?,
        sortBy: String?,
    ) : EventProductsResult {
        // These fields must be assigned before execute because getOperation reads them to build
        // the query; pager keeps its count from earlier requests and only its page changes here.
        return (eventProductsRemoteSource as EventProductsRemoteSourceBase).apply {
            this.eventFilter = eventName
            this.pager.page = page
            this.filterData = filterData
            this.sortBy = sortBy
        }.execute().getOrThrow()
    }

}
