/*
 * Backs NotifyLocaleSource with a notify DAO and runs every call on the IO dispatcher; both fields
 * are internal so this package's extension functions can reuse them.
 */
package ru.dratevik.app.common.interactor.notify

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.storage.room.dao.NotifyProductDao

class NotifyLocaleSourceBase(
  internal val notifyProductDao: NotifyProductDao,
  internal val dispatcherProvider: DispatcherProvider
) : NotifyLocaleSource {

  override suspend fun clear() {
    withContext(dispatcherProvider.ioDispatcher) { notifyProductDao.clear() }
  }
}
