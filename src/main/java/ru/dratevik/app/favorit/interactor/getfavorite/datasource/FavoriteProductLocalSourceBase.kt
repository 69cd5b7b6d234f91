/*
 * Reads every stored favorite product from the Room DAO on the IO dispatcher.
 */
package ru.dratevik.app.favorit.interactor.getfavorite.datasource

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.favorit.interactor.getfavorite.FavoriteProductLocalSource

class FavoriteProductLocalSourceBase(
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao,
) : FavoriteProductLocalSource {

    /**
     * withContext suspends the caller while getAll runs on the IO dispatcher, then returns the
     * DAO's result unchanged. This method is an extra member and does not override anything from
     * FavoriteProductLocalSource.
     */
    suspend fun getFavorite() = withContext(dispatcherProvider.ioDispatcher) {
        favoriteProductsDao.getAll()
    }
}
