package ru.dratevik.app.common.android.framework.inappnotification

import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.android.framework.notification.NotificationSender.Notification
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow

/**
 * Implements both marker interfaces, so it can be provided under either type.
 */
class InAppNotification(
    private val notificationsEnabledChecker: NotificationsEnabledChecker,
) : InAppNotificationInitializer, InAppNotificationShower {

    private val notificationFlow = singleEventFlow<Notification>()

    fun getNotificationFlow(): Flow<NotificationState> {
        // Each call wraps the same underlying notificationFlow, so every collector sees the same
        // emitted notifications.
        return NotificationStateFlow(notificationFlow, this)
    }

    // Emits only when notifications in general and the notification's channel are enabled.
    override suspend fun show(notification: Notification) {
        // && short-circuits, so the channel check only runs when notifications are enabled
        // overall.
        if (notificationsEnabledChecker.isNotificationsEnabled()
            && notificationsEnabledChecker.isChannelEnabled(notification.channel.id)
        ) {
            notificationFlow.emit(notification)
        }
    }
}
