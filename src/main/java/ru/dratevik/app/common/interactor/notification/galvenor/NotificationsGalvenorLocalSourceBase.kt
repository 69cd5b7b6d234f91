/*
 * Keeps received remote messages in a Room table. Every DAO call runs on the IO dispatcher through
 * withContext, so suspending callers stay off the database thread. insert turns a
 * RemoteMessageGalvenor into a row. getAll and remove read and delete rows, clear empties the
 * table, and setViewed marks one row as viewed.
 */
package ru.dratevik.app.common.interactor.notification.galvenor

import kotlinx.coroutines.withContext

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.service.RemoteMessageGalvenor
import ru.dratevik.app.common.storage.room.dao.NotificationsGalvenorDao
import ru.dratevik.app.common.storage.room.entitiies.NotificationsGalvenorRoomEntity

class NotificationsGalvenorLocalSourceBase(
    val notificationsGalvenorDao: NotificationsGalvenorDao,
    private val dispatcherProvider: DispatcherProvider
) : NotificationsGalvenorLocalSource {

    override suspend fun insert(messageId: String, galvenor: RemoteMessageGalvenor) {
        withContext(dispatcherProvider.ioDispatcher) {
            NotificationsGalvenorRoomEntity(
                id = galvenor.uniqueKey ?: "",
                currentDate = messageId,
                pushLink = galvenor.pushLink ?: "",
                description = galvenor.description ?: "",
                title = galvenor.title ?: "",
                isViewed = false
            ).also {
                notificationsGalvenorDao.insert(it)
            }
        }
    }

    suspend fun getAll(): List<NotificationsGalvenorRoomEntity> {
        return withContext(dispatcherProvider.ioDispatcher) {
            notificationsGalvenorDao.getAll()
        }
    }

    override suspend fun clear() {
        withContext(dispatcherProvider.ioDispatcher) {
            notificationsGalvenorDao.clear()
        }
    }

    suspend fun remove(id: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            notificationsGalvenorDao.remove(id)
        }
    }

    // Returns null when no stored notification has the given id
    suspend fun setViewed(id: String): Unit? {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Loads every row and searches them in memory for a matching id, instead of querying
            // the DAO for that id.
            notificationsGalvenorDao.getAll().find { it.id == id }?.also {
                // This only changes the loaded copy, and the stored flag is changed by the DAO
                // call below.
                it.isViewed = true
            }?.let {
                // When a row matches, the method returns what this DAO call returns.
                notificationsGalvenorDao.setViewed(it.id)
            }
        }
    }


}
