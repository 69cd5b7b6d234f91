/*
 * Keeps watched product ids in a Room table through WatchedProductDao, running every DAO call
 * inside the IO dispatcher. Both methods depend on dispatcherProvider being a
 * DispatcherProviderBase, since they cast to it to get ioDispatcher.
 */
package ru.dratevik.app.common.interactor.watched.interactor.watcher.datasource

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.storage.room.dao.WatchedProductDao
import ru.dratevik.app.common.storage.room.entitiies.WatchedProductEntity

class WatchedProductLocalSourceBase(
    private val watchedProductDao: WatchedProductDao,
    private val dispatcherProvider: DispatcherProvider
) : WatchedProductLocalSource {

    /**
     * Every stored entity is read and reduced to its xmlId, and an empty table gives an empty
     * list.
     */
    suspend fun getWatchedList(): List<String> {
        return withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            watchedProductDao.getWatchedList().map { it.xmlId }
        }
    }

    override suspend fun setWatchedXmlId(xmlId: String) {
        // The existence check and the insert run in one withContext block, so an id that is
        // already stored is skipped rather than inserted again.
        withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            // Insert only when the id is not stored yet
            if (!watchedProductDao.exist(xmlId)) {
                watchedProductDao.insert(
                    WatchedProductEntity(xmlId)
                )
            }
        }
    }

}
