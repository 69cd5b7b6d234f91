/*
 * Builds the hint set shown for an empty search query from three sources read in turn: stored
 * search history, big-sale items and cached search hints. Recent searches always become the tabs
 * and big sales always come from BigSaleCache. The other lists come from the cached result when
 * there is one.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints

import ru.dratevik.app.common.storage.cache.bigsale.BigSaleCache
import ru.dratevik.app.common.storage.cache.searchHints.SearchHintsCache
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.datasource.SearchHistoryLoaderBase

class GetDefaultSearchHintsInteractorBase(
    private val getRecentlySearchItems: SearchHistoryLoader,
    private val searchHintsCache: SearchHintsCache,
    private val bigSaleCache: BigSaleCache,
) : GetDefaultSearchHintsInteractor {
    override suspend fun getDefaultSearchHints(): SearchHintsResult {
        // SearchHistoryLoader declares no members, so the history is loaded through
        // SearchHistoryLoaderBase, and the injected loader must be that class.
        val recentItems = (getRecentlySearchItems as SearchHistoryLoaderBase).loadSearchHistory()
        val bigSaleItems = bigSaleCache.getItems()
        val result = searchHintsCache.getHints()
        return if (result != null) {
            // Cached hints keep their other lists; only recent searches and big sales are refreshed
            result.copy(tabs = recentItems, bigSales = bigSaleItems)
        } else {
            // With no cached result, hints, popular queries, analogs and categories are left as
            // empty lists.
            SearchHintsResult(
                hints = listOf(),
                popularQueries = listOf(),
                tabs = recentItems,
                bigSales = bigSaleItems,
                analogs = listOf(),
                categories = listOf(),
            )
        }
    }
}
