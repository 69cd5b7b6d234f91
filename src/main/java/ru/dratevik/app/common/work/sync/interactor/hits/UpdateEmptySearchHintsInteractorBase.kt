/*
 * Fetches hints for the empty search field from a remote source, seeding the request with the
 * big-sale list, and stores the response in the hints cache.
 */
package ru.dratevik.app.common.work.sync.interactor.hits

import ru.dratevik.app.productsearch.separatesearch.interactor.GetActualBigSale
import ru.dratevik.app.productsearch.separatesearch.interactor.datasource.graph.SearchHintsGraphRemoteSource
import ru.dratevik.app.common.storage.cache.searchHints.SearchHintsCacheWriter

class UpdateEmptySearchHintsInteractorBase constructor(
    private val getActualBigSale: GetActualBigSale,
    private val searchHintsGraphRemoteSource: SearchHintsGraphRemoteSource,
    private val searchHintsCacheWriter: SearchHintsCacheWriter,
) : UpdateEmptySearchHintsInteractor {
    override suspend fun invoke() {
        val recentSearches =
            getActualBigSale.getBigSaleAsList()
        // Properties are set on the source before execute; getOrThrow rethrows a failed result, so
        // setHints is skipped.
        val result = searchHintsGraphRemoteSource.apply {
            query = ""
            this.recentSearches = recentSearches
        }.execute()
            .getOrThrow()
        searchHintsCacheWriter.setHints(result)
    }
}
