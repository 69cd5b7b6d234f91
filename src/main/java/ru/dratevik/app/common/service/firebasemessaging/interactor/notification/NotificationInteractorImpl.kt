/*
 * Turns one incoming push into a visible notification and, when enabled, confirms its receipt to
 * the server. showNotification first lets GalvenorPushNotification claim the message. Otherwise it
 * builds an intent for MainActivityReDesign from selected payload keys and wraps it in a
 * PendingIntent. It shows the result in-app or in the system tray, and only then sends the
 * confirmation. A message without a title is dropped before anything is shown or confirmed.
 */
package ru.dratevik.app.common.service.firebasemessaging.interactor.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.random.Random
import ru.dratevik.app.common.android.framework.appforegroundstate.AppForegroundState
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationShower
import ru.dratevik.app.common.android.framework.notification.NotificationSender
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.service.GalvenorPushNotification
import ru.dratevik.app.common.service.RemoteMessageGalvenor
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.datasource.pushconfirmationrequest.PushConfirmationRemoteSource
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.feature.PushConfirmationFeature
import ru.dratevik.app.main.MainActivityReDesign

class NotificationInteractorImpl(
    val context: Context,
    val galvenorPushNotification: GalvenorPushNotification,
    val appForegroundState: AppForegroundState,
    val systemNotification: SystemNotification,
    val inAppNotificationService: InAppNotificationShower,
    val pushConfirmationFeature: PushConfirmationFeature,
    val pushConfirmationRemoteSource: PushConfirmationRemoteSource
) {
    suspend fun showNotification(notification: Notification, galvenor: RemoteMessageGalvenor?) {

        if (galvenor != null) {
            val map = mapOf("https://galvenor.ru/*" to MainActivityReDesign::class.java)

            // A message that Galvenor handles itself, with links matching the pattern opening
            // MainActivityReDesign, skips the app's own notification.
            if (galvenorPushNotification.showNotification(galvenor, map)) return
        }
        // Only type, orderId, eventType and notificationId are copied as extras; any other payload
        // key, such as scenario, stays out of the intent.
        val intent = Intent(context, MainActivityReDesign::class.java)
        notification.payload["type"]?.let { type ->
            intent.putExtra("type", type)
        }
        notification.payload["orderId"]?.let { orderId ->
            intent.putExtra("orderId", orderId)
        }

        notification.payload["eventType"]?.let { eventType ->
            intent.putExtra("eventType", eventType)
        }

        notification.payload["notificationId"]?.let { notificationId ->
            intent.putExtra("notificationId", notificationId)
        }

        intent.setPackage(context.packageName)

        // A random request code keeps each notification's PendingIntent distinct; with a fixed
        // code, FLAG_UPDATE_CURRENT would reuse one PendingIntent and overwrite the extras of
        // earlier notifications still on screen.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ Random.nextInt(),
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The body fills both the short text and the expanded text style; a null title returns
        // here, so nothing is shown or confirmed.
        val senderNotification = notification.title?.let { title ->
            NotificationSender.Notification(
                id = notification.id,
                title = title,
                text = notification.body,
                icon = null,
                style = NotificationSender.Notification.TextStyle(text = notification.body),
                channel = NotificationSender.Notification.Channel(
                    id = "service",
                    name = "Информация о заказе",
                    description = "Уведомления о статусе ваших заказов"
                ),
                intent = intent,
                pendingIntent = pendingIntent,
                actions = emptyList(),
                type = NotificationSender.Notification.Type.Push
            )
        } ?: return

        // The in-app banner is used only while the app is in the foreground and the payload has an
        // orderId; for example, a foreground push without orderId still goes to the system tray.
        if (appForegroundState.foreground.get() && notification.payload["orderId"] != null) {
            inAppNotificationService.show(senderNotification)
        } else {
            systemNotification.showNotification(senderNotification)
        }

        if (notification.title == null) return

        if (!pushConfirmationFeature.isEnabled) return

        // Confirmation needs both the feature flag and a scenario key in the payload, and it sends
        // the notification's own id.
        if (!notification.payload.containsKey("scenario")) return

        pushConfirmationRemoteSource.invoke(notification.id)
    }
}
