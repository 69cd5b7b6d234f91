/*
 * Sends delete and mark-viewed calls for a notification, and after either call succeeds it
 * decrements the locally stored notification count. Each method gets its remote source from a
 * dagger Lazy, casts it to the concrete class and writes the id onto that object before running
 * execute. The id is therefore state on the source instance, not an argument. The RH result goes
 * back to the caller unchanged, whether or not it succeeded.
 */
package ru.dratevik.app.common.interactor.notification

import dagger.Lazy
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.notification.delete.DeleteNotificationRemoteSource
import ru.dratevik.app.common.interactor.notification.delete.DeleteNotificationRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.delete.module.NotificationDeleteResponseEntity
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSource
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSourceBase
import ru.dratevik.app.common.interactor.notification.setview.module.NotificationSetViewedResponseEntity

/**
 * Every dependency is a dagger Lazy, so each source is built on its first get() and that same
 * instance is reused on later calls.
 */
class NotificationListInteractor(
    val notificationsGalvenorLocalSource: Lazy<Any>,
    val notificationListRemoteSource: Lazy<NotificationListRemoteSource>,
    private val deleteNotificationRemoteSource: Lazy<DeleteNotificationRemoteSource>,
    private val setNotificationViewedRemoteSource: Lazy<SetNotificationViewedRemoteSource>,
    private val notificationLocalSource: Lazy<NotificationLocalSource>
) {

    suspend fun deleteNotification(id: Int): RH<NotificationDeleteResponseEntity> {
        // The cast requires the bound source to be DeleteNotificationRemoteSourceBase. apply sets
        // the id on that object and returns it, so execute runs on the same instance.
        val result = (deleteNotificationRemoteSource.get() as DeleteNotificationRemoteSourceBase).apply {
            pendingNotificationId = id
        }.execute()
        // A successful deletion lowers the stored notification counter
        result.onSuccess {
            (notificationLocalSource.get() as NotificationLocalSourceBase).updateNotificationCount()
        }
        return result
    }

    suspend fun setNotificationViewed(id: Int): RH<NotificationSetViewedResponseEntity> {
        val result = (setNotificationViewedRemoteSource.get() as SetNotificationViewedRemoteSourceBase).apply {
            notificationId = id
        }.execute()
        // A notification marked as viewed lowers the stored notification counter
        result.onSuccess {
            (notificationLocalSource.get() as NotificationLocalSourceBase).updateNotificationCount()
        }
        return result
    }
}
