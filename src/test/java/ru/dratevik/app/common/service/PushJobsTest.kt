/*
 * Feeds messages straight to the app's FCM and HMS messaging services, built by Robolectric, and
 * checks the outcome. An information event push must appear among the shadow NotificationManager's
 * notifications with its title. A push with a scenario must make the app send the ConfirmPush
 * GraphQL call. Results are polled with awaitUntil rather than checked once after
 * onMessageReceived returns.
 */
package ru.dratevik.app.common.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.dratevik.app.AppTest
import timber.log.Timber

/** A received FCM or HMS message that is no order update becomes a system notification. */
class PushJobsTest : AppTest() {

    @Test
    fun receivedInformationPushIsShownAsNotification() {
        val service = Robolectric.buildService(ZdcFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Новости аптеки")
            putString("gcm.notification.body", "Скидки недели")
            putString("type", "event")
            putString("eventType", "information")
            putString("notificationId", "7")
        })

        service.onMessageReceived(message)

        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // android.title is the notification's title extra; the failure message lists everything
        // that was posted.
        assertTrue("no notification: ${manager.allNotifications}", awaitUntil { manager.allNotifications.any {
            it.extras.getCharSequence("android.title")?.toString() == "Новости аптеки" } })
    }

    @Test
    fun shownPushWithAScenarioConfirmsItsReceipt() {
        // the stand-in answers confirmPushReceipt without keeping it: the app's GraphQL call log shows the call
        val calls = CopyOnWriteArrayList<String>()
        // Collects every Timber log line. The app logs its GraphQL calls through Timber, so a line
        // starting with "<<< [200] POST bff/query/ConfirmPush " shows the receipt confirmation
        // went out and got 200.
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { calls += message }
        }
        Timber.plant(log)
        try {
            Robolectric.buildService(ZdcFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.notification.title", "Новости аптеки")
                putString("gcm.notification.body", "Скидки недели")
                putString("type", "event")
                putString("eventType", "information")
                putString("notificationId", "9")
                putString("scenario", "weekly-news")
            }))
            assertTrue("calls: $calls", awaitUntil { calls.any { it.startsWith("<<< [200] POST bff/query/ConfirmPush ") } })
        } finally {
            // Uprooting in finally stops this tree from collecting logs in later tests, even when
            // the assertion fails.
            Timber.uproot(log)
        }
    }

    @Test
    fun receivedHmsPushIsShownAsNotification() {
        val service = Robolectric.buildService(ZdcHmsPushService::class.java).create().get()

        service.onMessageReceived(com.huawei.hms.push.RemoteMessage(Bundle().apply {
            // The HMS message carries its title under notification.title, with no body, and must
            // still produce a notification with that title.
            putString("notification.title", "Новости аптеки")
            putString("type", "event")
            putString("eventType", "information")
            putString("notificationId", "8")
        }))

        val manager = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("no notification", awaitUntil { manager.allNotifications.any {
            it.extras.getCharSequence("android.title")?.toString() == "Новости аптеки" } })
    }
}
