/*
 * Reads the saved search history from the Room DAO, switching to the provider's IO dispatcher so a
 * caller on the main thread is not blocked while the query runs.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.common

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity

class SearchHistoryLocalSourceBase(
    val searchHistoryDao: SearchHistoryDao,
    private val dispatcherProvider: DispatcherProvider,
) : SearchHistoryLocalSource {

    suspend fun getAll(): List<SearchHistoryEntity> = withContext(dispatcherProvider.ioDispatcher) {
        searchHistoryDao.getAll()
    }

}
