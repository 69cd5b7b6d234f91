/*
 * Builds an order push as a Bundle and hands it straight to the app's messaging service, created
 * through Robolectric. It then waits for the push's title and body to appear among the Compose
 * texts of the activity's window.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import ru.dratevik.app.AppTest
import ru.dratevik.app.common.service.ZdcFirebaseMessagingService
import ru.dratevik.app.other.composeTexts

/** An order push that arrives while the app is open shows as the in-app banner, not in the tray. */
class InAppNotificationJobsTest : AppTest() {


    @Test
    fun orderPushInTheForegroundShowsTheInAppBanner() {
        val push = Bundle().apply {
            // The gcm.n. keys form RemoteMessage's notification part, from which its title and
            // body are read; type and orderId are plain data entries.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Заказ №1001")
            putString("gcm.n.body", "Заказ готов к выдаче")
            putString("type", "order")
            putString("orderId", "1001")
        }
        // onMessageReceived is called directly while the activity is open.
        Robolectric.buildService(ZdcFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        assertTrue(awaitUntil { composeTexts(activity.window.decorView).containsAll(listOf("Заказ №1001", "Заказ готов к выдаче")) })
    }
}
