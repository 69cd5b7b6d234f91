/*
 * Inserts a whole list of notify entities with a single DAO call, run on the IO dispatcher.
 */
package ru.dratevik.app.common.interactor.notify

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

internal suspend fun NotifyLocaleSourceBase.insertNotifyAll(entities: List<NotifyEntity>) {
  withContext(dispatcherProvider.ioDispatcher) { notifyProductDao.insertAll(entities) }
}
