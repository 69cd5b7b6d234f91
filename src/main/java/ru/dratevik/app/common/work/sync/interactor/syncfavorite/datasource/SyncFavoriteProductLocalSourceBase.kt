package ru.dratevik.app.common.work.sync.interactor.syncfavorite.datasource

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
     * Replaces the stored favorites wholesale: everything is deleted first, then the given list is
     * inserted on the io dispatcher. An empty list leaves no favorites stored.
     */
    override suspend fun updateFavorites(favorites: List<FavoriteProductsRoomEntity>) {
        withContext(dispatcherProvider.ioDispatcher) {
            favoriteProductsDao.deleteAll()
            favoriteProductsDao.addAll(listFavoriteProductEntities = favorites)
        }
    }

}
