/*
 * Deletes all locally stored favorite products through the DAO.
 */
package ru.dratevik.app.favorit.interactor.clear.datasource

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.favorit.interactor.clear.ClearFavoriteLocalSource

class ClearFavoriteLocalSourceBase(
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao
) : ClearFavoriteLocalSource {
    /**
     * Switches to the IO dispatcher so the database delete runs off the caller's thread; returns
     * whatever deleteAll returns.
     */
    override suspend fun clearLocal() = withContext(dispatcherProvider.ioDispatcher) {
        favoriteProductsDao.deleteAll()
    }
}
