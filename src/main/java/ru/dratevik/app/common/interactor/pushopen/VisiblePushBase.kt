/*
 * Marks a notification as viewed on the server and, if that succeeds, refreshes the locally stored
 * notification count. Both sources are fetched lazily and cast to their Base types.
 */
package ru.dratevik.app.common.interactor.pushopen

import dagger.Lazy

import ru.dratevik.app.common.interactor.notification.NotificationLocalSource
import ru.dratevik.app.common.interactor.notification.NotificationLocalSourceBase
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSource
import ru.dratevik.app.common.interactor.notification.setview.SetNotificationViewedRemoteSourceBase

class VisiblePushBase(
    private val setNotificationViewedRemoteSource: Lazy<SetNotificationViewedRemoteSource>,
    private val notificationLocalSource: Lazy<NotificationLocalSource>
) : VisiblePush {

    suspend fun markNotificationViewed(notificationId: String) {
        val result = (setNotificationViewedRemoteSource.get() as SetNotificationViewedRemoteSourceBase).apply {
            // The id is set on the remote source before execute. It must parse as an Int: "abc"
            // throws NumberFormatException before any request is made.
            this.notificationId = notificationId.toInt()
        }.execute()

        // Only a successful result refreshes the count; on failure the local count stays as it
        // was.
        result.onSuccess {
            (notificationLocalSource.get() as NotificationLocalSourceBase).updateNotificationCount()
        }
    }

}
