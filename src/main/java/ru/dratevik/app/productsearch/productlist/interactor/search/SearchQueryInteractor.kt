package ru.dratevik.app.productsearch.productlist.interactor.search

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.graph.product.FilterProductData

/**
 * Runs a product search for a query, filter, sort field and page.
 */
interface SearchQueryInteractor {
    suspend fun search(
        query: String,
        filter: FilterProductData?,
        sort: String?,
        pager: PagerIndexed
    ): SearchResult
}
