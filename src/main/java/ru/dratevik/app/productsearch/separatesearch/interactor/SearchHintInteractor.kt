/*
 * Builds search hints for a query by first loading big-sale entries, then configuring the hint
 * source with the query and those entries before running it.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor

import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph.SearchHintsGraphRemoteSource
import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph.SearchHintsGraphRemoteSourceBase

class SearchHintInteractor(private val getActualBigSale: GetActualBigSale,
                           private val searchHintsGraphRemoteSource: SearchHintsGraphRemoteSource,) {

    suspend operator fun invoke(query: String): SearchHintsResult {
        val bigSales = (getActualBigSale as GetActualBigSaleBase).getBigSaleAsList()
        // Both casts throw unless the concrete Base classes are injected, and query and
        // recentSearches are set before execute so it uses them; a failed result rethrows.
        return (searchHintsGraphRemoteSource as SearchHintsGraphRemoteSourceBase).run {
            this.query = query
            this.recentSearches = bigSales
            execute().getOrThrow()
        }
    }
}
