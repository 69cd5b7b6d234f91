/*
 * Posts app notifications through the system notification manager and reports whether
 * notifications and their channels are turned on. The checks and the posting share one
 * NotificationManagerCompat built from the given context. To post, it first registers the
 * notification's channel. It then builds the notification from its title, text, style, optional
 * tap intent, type-specific alert settings, large icon and actions, and shows it under the
 * notification's id.
 */
package ru.dratevik.app.common.android.framework.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.exception.tryRunOrDefault

class SystemNotification(private val context: Context) : NotificationsEnabledChecker {

    private val notificationManager = NotificationManagerCompat.from(context)


    override fun isNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    override fun isChannelEnabled(channelId: String): Boolean {
        // This is true only for an existing channel set to IMPORTANCE_NONE, false for any other
        // existing channel, and null when no channel has this id.
        val isChannelDisabledOrNull = notificationManager.getNotificationChannel(channelId)?.let {
            it.importance == NotificationManager.IMPORTANCE_NONE
        }
        // A missing channel counts as enabled: for an unknown id the value above is null, so the
        // result is true.
        return isChannelDisabledOrNull != true
    }

    fun showNotification(notification: NotificationSender.Notification) {
        val id = notification.id
        val channelInfo = notification.channel
        val channelId = channelInfo.id
        val channel = NotificationChannel(
            channelId,
            channelInfo.name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.apply {
            description = channelInfo.description
            setShowBadge(true)
            canShowBadge()
            enableLights(true)
            lightColor = Color.WHITE
            enableVibration(false)
        }
        // The channel is registered on every post, before the notification that names it is shown.
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(notification.title)
            setContentText(notification.text)
            setSmallIcon(R.drawable.ic_small_icon_notification) // small icon
            setAutoCancel(true)
            val notificationStyle = notification.style
            // falls back to another style when building the first one fails
            setStyle(
                tryRunOrDefault(
                    { notificationStyle.toCompatStyle(context) },
                    { notificationStyle.toCompatStyle(context, withPicture = false) }
                )
            )
            notification.also {
                it.pendingIntent?.let { intent ->
                    setContentIntent(intent)
                }
            }

            // Galvenor notifications only add the default notification sound. Push notifications
            // instead get high priority, all default alerts, an alert only on the first post, and
            // private lock-screen visibility.
            when (notification.type) {
                NotificationSender.Notification.Type.Galvenor -> setSound(
                    RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
                NotificationSender.Notification.Type.Push -> {
                    priority = NotificationCompat.PRIORITY_HIGH
                    setDefaults(NotificationCompat.DEFAULT_ALL)
                    setOnlyAlertOnce(true)
                    setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                }
            }


            notification.icon?.let { setLargeIcon(it) }
            // Each action becomes a button with no icon (0), its own title and its pending intent.
            notification.actions.forEach { action ->
                addAction(0, action.title, action.intent)
            }
        }

        val notify = builder.build()

        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(id, notify)
    }
}
