package ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.common.storage.room.entitiies.FavoriteProductsRoomEntity
import ru.dratevik.app.common.work.sync.interactor.syncfavorite.SyncFavoriteProductLocalSource

class SyncFavoriteProductLocalSourceBase(
    val dispatcherProvider: DispatcherProvider,
    val favoriteProductsDao: FavoriteProductsDao
) : SyncFavoriteProductLocalSource {

    /**
     * Replaces the stored favorites wholesale on the io dispatcher, one replacement at a time: everything is
     * deleted first, then the given list is inserted, so syncs running at once (the sync work's and
     * the favorites screen's) don't both insert and leave every favorite twice. An empty list leaves
     * no favorites stored.
     */
    override suspend fun updateFavorites(favorites: List<FavoriteProductsRoomEntity>) {
        withContext(dispatcherProvider.ioDispatcher) {
            replacing.withLock {
                favoriteProductsDao.deleteAll()
                favoriteProductsDao.addAll(listFavoriteProductEntities = favorites)
            }
        }
    }

    private companion object {
        val replacing = Mutex()
    }
}
