/*
 * Inserts one notify entity through the base class's DAO, switched onto the IO dispatcher.
 */
package ru.dratevik.app.common.interactor.notify

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

internal suspend fun NotifyLocaleSourceBase.insertNotify(entity: NotifyEntity) {
  withContext(dispatcherProvider.ioDispatcher) { notifyProductDao.insert(entity) }
}
