/*
 * Wraps the notification list that arrives under the JSON key notifications.
 */
package ru.dratevik.app.common.interactor.notification.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class NotificationData(
    @SerializedName("notifications")
    var notifications: ArrayList<Notification>
) : Serializable
