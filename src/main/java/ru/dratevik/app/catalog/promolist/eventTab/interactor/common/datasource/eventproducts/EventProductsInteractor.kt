/*
 * Declares loading event products one page at a time, optionally narrowed by event name, filter
 * data and sort order.
 */
package ru.dratevik.app.catalog.promolist.eventTab.interactor.common.datasource.eventproducts

import ru.dratevik.app.common.network.graph.product.FilterProductData

interface EventProductsInteractor {
    suspend fun loadProducts(
        eventName: String?,
        page: Int,
        filterData: FilterProductData?,
        sortBy: String?,
    ): EventProductsResult
}
