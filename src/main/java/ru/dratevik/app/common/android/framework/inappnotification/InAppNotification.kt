/*
 * Shows notifications passed to show as a Compose view inside a host container. show filters each
 * notification and emits it into notificationFlow. init adds a ComposeView whose content collects
 * getNotificationFlow and draws the latest mapped state, so only a view added by init displays
 * anything.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import ru.dratevik.app.common.android.framework.notification.NotificationSender.Notification
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow

class InAppNotification(
    private val notificationsEnabledChecker: NotificationsEnabledChecker,
) : InAppNotificationInitializer, InAppNotificationShower {

    val notificationFlow = singleEventFlow<Notification>()

    /**
     * Shows each notification in the container while the owner is at least started.
     */
    override fun init(container: FrameLayout, lifecycleOwner: LifecycleOwner) {
        container.addView(ComposeView(container.context).apply {
            setContent {
                // remember keeps one flow instance across recompositions, so the collection below
                // is not restarted on every recomposition.
                val flow = remember { getNotificationFlow() }
                // Collection starts once the lifecycle reaches STARTED and stops when it drops
                // below it.
                val state by flow.collectAsStateWithLifecycle(
                    initialValue = null,
                    lifecycle = lifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                // The state stays null until the first notification arrives, so nothing is drawn
                // before then.
                state?.let { InAppNotificationView(it) }
            }
        })
    }

    fun getNotificationFlow(): Flow<NotificationState> {
        // Each call builds a new wrapper that maps notifications to NotificationState for its own
        // collector.
        return NotificationStateFlow(notificationFlow, this)
    }

    // Emits only when notifications in general and the notification's channel are enabled.
    override suspend fun show(notification: Notification) {
        if (notificationsEnabledChecker.isNotificationsEnabled()
            && notificationsEnabledChecker.isChannelEnabled(notification.channel.id)
        ) {
            notificationFlow.emit(notification)
        }
    }
}
