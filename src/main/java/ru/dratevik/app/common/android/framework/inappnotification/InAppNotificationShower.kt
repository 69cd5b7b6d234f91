/*
 * Accepts a notification for in-app display; InAppNotification implements it with channel checks.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import ru.dratevik.app.common.android.framework.notification.NotificationSender.Notification

interface InAppNotificationShower {
    suspend fun show(notification: Notification)
}
