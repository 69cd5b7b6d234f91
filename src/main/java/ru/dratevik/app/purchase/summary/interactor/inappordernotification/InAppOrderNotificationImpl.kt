/*
 * Builds a push-type notification announcing a placed order and hands it to the in-app
 * notification shower. The title depends on whether several orders were placed. One random number
 * serves as both the notification id and an intent extra, so a tap on the notification carries the
 * id it was shown with.
 */
package ru.dratevik.app.purchase.summary.interactor.inappordernotification

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlin.random.Random
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.inappnotification.InAppNotificationShower
import ru.dratevik.app.common.android.framework.notification.NotificationSender
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.main.MainActivityReDesign

class InAppOrderNotificationImpl @Inject constructor(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val notificationShower: InAppNotificationShower,
) {

    /**
     * Only the title varies with isMulti; the body text and the channel are the same for single
     * and multiple orders.
     */
    suspend fun showOrderNotification(isMulti: Boolean) {
        val title = when (isMulti) {
            true -> stringProvider.getString(R.string.order_summary_notification_title_multi_order)
            false -> stringProvider.getString(R.string.order_summary_notification_title)
        }
        // Random.nextInt can return any Int, including negatives. The same value is used as the
        // notification id and, as a string, as the "notificationId" extra.
        val id = Random.nextInt()
        val intent = Intent(context, MainActivityReDesign::class.java).apply {
            putExtra("type", "order")
            putExtra("notificationId", id.toString())
            // Setting the package besides the activity class keeps the intent limited to this app.
            setPackage(context.packageName)
        }
        val content = stringProvider.getString(R.string.order_summary_notification_text)

        val notification = NotificationSender.Notification(
            id = id,
            title = title,
            text = content,
            icon = null,
            style = NotificationSender.Notification.TextStyle(content),
            channel = NotificationSender.Notification.Channel(
                id = "service",
                name = "Информация о заказе",
                description = "Уведомления о статусе ваших заказов"
            ),
            intent = intent,
            pendingIntent = null,
            actions = listOf(),
            type = NotificationSender.Notification.Type.Push
        )

        // This is a suspend call, so the caller waits until the shower has taken the notification.
        notificationShower.show(notification)
    }

}
