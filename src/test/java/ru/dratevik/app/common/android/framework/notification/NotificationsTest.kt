/*
 * Checks SystemNotification and InAppNotification directly against Robolectric's
 * NotificationManager shadow, outside the app. The notification helper builds a push with the
 * given id and channel, titled "Order <id>". The first test reads the posted notification back by
 * id. The second mutes a channel and shows that the in-app flow's first emission comes from the
 * notification in the unmuted channel.
 */
package ru.dratevik.app.common.android.framework.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotification
import ru.dratevik.app.common.android.framework.notification.NotificationSender.Notification

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun notification(id: Int, channelId: String) = Notification(
        id = id,
        title = "Order $id",
        text = "Ready for pickup",
        icon = null,
        style = Notification.TextStyle("Ready for pickup"),
        channel = Notification.Channel(channelId, "Orders", "Order status"),
        intent = Intent(),
        pendingIntent = null,
        actions = emptyList(),
        type = Notification.Type.Push,
    )

    @Test
    fun systemNotificationIsPostedInItsChannel() {
        // The notification is read back right afterwards, by the id 7 given here.
        SystemNotification(context).showNotification(notification(7, "service"))

        val posted = shadowOf(manager).getNotification(7)
        assertEquals("service", posted.channelId)
        assertEquals("Order 7", shadowOf(posted).contentTitle)
        assertEquals("Ready for pickup", shadowOf(posted).contentText)
    }

    @Test
    fun inAppNotificationsSkipADisabledChannel() = runBlocking {
        // IMPORTANCE_NONE makes "muted" a disabled channel in the manager.
        manager.createNotificationChannel(NotificationChannel("muted", "Muted", NotificationManager.IMPORTANCE_NONE))
        val inApp = InAppNotification(SystemNotification(context))
        // UNDISPATCHED starts collecting at once inside runBlocking, so the flow is subscribed
        // before show is called and no emission is missed.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { inApp.getNotificationFlow().first() }

        inApp.show(notification(1, "muted"))
        inApp.show(notification(2, "service"))

        // The first emission has title "Order 2", because notification 1 went to the muted channel
        // and produced nothing.
        assertEquals("Order 2", shown.await().title)
        assertEquals("Ready for pickup", shown.await().message)
    }
}
