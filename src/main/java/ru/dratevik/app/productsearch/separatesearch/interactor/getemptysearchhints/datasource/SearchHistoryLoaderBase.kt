/*
 * Reads every stored search history entry on the IO dispatcher and maps each one to a tab item for
 * the empty-query hints.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.datasource

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSource
import ru.dratevik.app.productsearch.separatesearch.interactor.common.SearchHistoryLocalSourceBase
import ru.dratevik.app.productsearch.separatesearch.interactor.getemptysearchhints.SearchHistoryLoader

class SearchHistoryLoaderBase(
    private val searchHistoryLocalSource: SearchHistoryLocalSource,
    private val dispatcherProvider: DispatcherProvider,
) : SearchHistoryLoader {
    /**
     * Both dependencies are cast to their Base classes, so the injected instances must be of those
     * types; withContext moves the local read onto ioDispatcher.
     */
    suspend fun loadSearchHistory() = withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
        (searchHistoryLocalSource as SearchHistoryLocalSourceBase).getAll().map {
            // Each entry's search text fills both tapText and relatedSearch, giving one tab per
            // entry in the order getAll returns.
            SearchHintsResult.TabItem(
                tapText = it.searchText,
                relatedSearch = it.searchText,
            )
        }
    }
}
