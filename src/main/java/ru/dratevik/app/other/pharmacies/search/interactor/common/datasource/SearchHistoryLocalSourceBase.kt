/*
 * Backs the pharmacy search history with the Room DAO, running each call inside withContext on the
 * IO dispatcher so callers can suspend from any thread. Inserting may remove one entry after the
 * count passes three.
 */
package ru.dratevik.app.other.pharmacies.search.interactor.common.datasource

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.SearchPharmacyHistoryDao
import ru.dratevik.app.common.storage.room.entitiies.SearchPharmacyHistoryEntity

class SearchHistoryLocalSourceBase(
    private val searchPharmacyHistoryDao: SearchPharmacyHistoryDao,
    private val dispatcherProvider: DispatcherProvider
) : SearchHistoryLocalSource {

    override suspend fun getAll(): List<SearchPharmacyHistoryEntity> {
        // The DAO list is the value of the withContext block, so it is handed straight back to the
        // caller.
        return withContext(dispatcherProvider.ioDispatcher) {
            searchPharmacyHistoryDao.getAll()
        }
    }

    override suspend fun insert(text: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            searchPharmacyHistoryDao.insertAll(
                SearchPharmacyHistoryEntity(
                    searchText = text
                )
            )
            // Keep at most three entries in the history
            if(searchPharmacyHistoryDao.getCount() > 3) {
                // This runs at most once per insert, so a fourth entry (count 4) leads to a single
                // deleteOldest call.
                searchPharmacyHistoryDao.deleteOldest()
            }
        }
    }

    override suspend fun removeByText(text: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            searchPharmacyHistoryDao.removeByText(
                SearchPharmacyHistoryEntity(
                    searchText = text
                )
            )
        }
    }

}
