/*
 * Answers whether a product code is stored in the local favorites table by running the DAO query
 * on the IO dispatcher.
 */
package ru.dratevik.app.common.interactor.favorite

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao

internal class FavoriteProductCheckerDB(
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao,
) : IFavoriteProductCheckerDB {
    override suspend fun isProductInFavorites(productCode: String): Boolean =
        withContext((dispatcherProvider as DispatcherProviderBase).ioDispatcher) {
            // The query runs on the IO dispatcher, so callers may call this from the main
            // dispatcher.
            favoriteProductsDao.isExist(productCode)
        }
}
