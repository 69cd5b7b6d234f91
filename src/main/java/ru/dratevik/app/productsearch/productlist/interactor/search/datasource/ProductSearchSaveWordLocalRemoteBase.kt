/*
 * Saves a searched word to the search history table, then reads a count and runs a second write
 * statement when that count is above 3. All three statements go through Room's performBlocking in
 * a fixed order, with each in its own call, so the count reflects the row just inserted.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

import androidx.room.util.performBlocking

import kotlinx.coroutines.withContext

import lorlevo.SearchHistoryWriter
import k5.RoomStatementAction

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao
import ru.dratevik.app.common.storage.room.dao.SearchHistoryDao_Impl
import ru.dratevik.app.common.storage.room.entitiies.SearchHistoryEntity

class ProductSearchSaveWordLocalRemoteBase(
    private val searchHistoryDao: SearchHistoryDao,
    private val dispatcherProvider: DispatcherProvider
) : ProductSearchSaveWordLocalRemote {

    /**
     * Runs on the IO dispatcher because every performBlocking call here blocks the calling
     * thread.
     */
    suspend fun saveSearchRequestToDb(searchWord: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            // The cast throws ClassCastException if the injected DAO is any other implementation.
            // The generated class is needed for its __db field.
            val impl = searchHistoryDao as SearchHistoryDao_Impl
            // Runs as a write: not read-only, and inside a transaction.
            performBlocking(impl.__db, false, true, SearchHistoryWriter(impl, SearchHistoryEntity(searchWord), 0))
            val countNow: Int =
                (performBlocking(impl.__db, true, false, RoomStatementAction(22)) as Number).toInt()
            // A count of 4 triggers the second write. A count of 3 or less skips it.
            if (countNow > 3) {
                performBlocking(impl.__db, false, true, RoomStatementAction(23))
            }
        }
    }
}
