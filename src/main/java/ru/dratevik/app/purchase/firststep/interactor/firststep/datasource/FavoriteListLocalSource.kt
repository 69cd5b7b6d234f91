/*
 * Returns the xmlId of each favorite product row in the DAO's order, reading on the IO dispatcher.
 * An empty table yields an empty list.
 */
package ru.dratevik.app.purchase.firststep.interactor.firststep.datasource

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.FavoriteProductsDao
import ru.dratevik.app.purchase.firststep.interactor.firststep.FavoriteListDataSource

class FavoriteListLocalSource(
    private val dispatcherProvider: DispatcherProvider,
    private val favoriteProductsDao: FavoriteProductsDao
) : FavoriteListDataSource {

    override suspend fun invoke(): List<String> = withContext(dispatcherProvider.ioDispatcher) {
        favoriteProductsDao.getAll().map{ it.xmlId }
    }
}
