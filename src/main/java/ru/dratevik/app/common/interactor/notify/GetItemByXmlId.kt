/*
 * Looks up one notify entity by xmlId on the IO dispatcher, passing the DAO's nullable result
 * straight back.
 */
package ru.dratevik.app.common.interactor.notify

import kotlinx.coroutines.withContext
import ru.dratevik.app.common.storage.room.entitiies.NotifyEntity

internal suspend fun NotifyLocaleSourceBase.getItemByXmlId(xmlId:String): NotifyEntity? =
  withContext(dispatcherProvider.ioDispatcher) { notifyProductDao.getByXmlId(xmlId) }
