/*
 * Deletes one notify row by id through the DAO, on the IO dispatcher.
 */
package ru.dratevik.app.common.interactor.notify

import kotlinx.coroutines.withContext

internal suspend fun NotifyLocaleSourceBase.deleteNotify(notifyId:Int) {
  withContext(dispatcherProvider.ioDispatcher) { notifyProductDao.deleteById(notifyId) }
}
