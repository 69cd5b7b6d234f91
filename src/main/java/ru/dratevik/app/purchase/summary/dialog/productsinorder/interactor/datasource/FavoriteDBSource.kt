/*
 * Finds which of the given product ids are stored as favorites, running the database query on the
 * IO dispatcher.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.datasource

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.FavoriteDataSource

internal class FavoriteDBSource(
    private val dispatcher: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao
) : FavoriteDataSource {

    suspend fun findFavoriteIds(ids: ArrayList<String>): List<String> =
        withContext((dispatcher as DispatcherProviderBase).ioDispatcher) {
            // Returns the xmlId of each matching row, so ids absent from the table do not appear
            // in the result.
            favoriteProductsDao.getAllById(ids).map { it.xmlId }
        }
}
