/*
 * Gson-serialized request body for deleting a notification, with a nullable user token, a device
 * token and the notification id.
 */
package ru.dratevik.app.common.interactor.notification.delete.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationDeleteRequestEntity(
    @SerializedName("token") private val token: String?,
    @SerializedName("deviceToken") private val deviceToken: String,
    @SerializedName("notificationId") private val notificationId: Int
) : Serializable
