package ru.dratevik.app.common.android.framework.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * What the app shows as a notification, in the tray (SystemNotification) or in the app.
 */
interface NotificationSender {

    /**
     * [intent] opens the screen behind the notification; [pendingIntent] does the same from the
     * tray and may be missing when it could not be made.
     */
    data class Notification(
        val id: Int,
        val title: String,
        val text: String?,
        val icon: Bitmap?,
        val style: Style,
        val channel: Channel,
        val intent: Intent,
        val pendingIntent: PendingIntent?,
        val actions: List<Action>,
        val type: Type,
    ) {
        sealed interface Style {
            /**
             * With [withPicture] false a picture style shows its text only.
             */
            fun toCompatStyle(context: Context, withPicture: Boolean = true): NotificationCompat.Style
        }

        data class TextStyle(val text: String?) : Style {
            override fun toCompatStyle(context: Context, withPicture: Boolean): NotificationCompat.Style =
                NotificationCompat.BigTextStyle().bigText(text)
        }

        data class PictureStyle(val picture: Bitmap, val title: String?, val text: String?) : Style {
            override fun toCompatStyle(context: Context, withPicture: Boolean): NotificationCompat.Style =
                if (withPicture) {
                    NotificationCompat.BigPictureStyle().bigPicture(picture).setBigContentTitle(title).setSummaryText(text)
                } else {
                    NotificationCompat.BigTextStyle().bigText(text).setBigContentTitle(title)
                }
        }

        data class Channel(val id: String, val name: String, val description: String)

        data class Action(val title: String, val intent: PendingIntent)

        /**
         * Push: the app's own service messages (orders); Galvenor: marketing messages.
         */
        enum class Type { Push, Galvenor }
    }
}
