/*
 * Replaces all locally stored notify products with a given list, running the database work on the
 * IO dispatcher.
 */
package ru.dratevik.app.common.work.sync.interactor.datasource

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity
import ru.dratevik.app.common.work.sync.interactor.UpdateSubscribeProductsDataSource

class UpdateSubscribeProductsLocalSource(
    private val notifyProductDao: NotifyProductDao,
    private val dispatcherProvider: DispatcherProvider
) : UpdateSubscribeProductsDataSource {

    /**
     *  clear and insert
     *  @param list products to change
     */
    override suspend fun updateProducts(list: List<NotifyEntity>) {
        withContext(dispatcherProvider.ioDispatcher) {
            // Clearing first means rows missing from the new list do not survive; an empty list
            // leaves the table empty.
            notifyProductDao.clear()
            notifyProductDao.insertAll(list)
        }
    }

}
