/*
 * Gson body for marking a notification viewed: user token, device push token and notification id,
 * which is -1 when unset.
 */
package ru.dratevik.app.common.interactor.notification.setview.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationSetViewedRequestEntity(
    @SerializedName("token")
    val token: String?,
    @SerializedName("deviceToken")
    val deviceToken: String?,
    @SerializedName("notificationId")
    val notificationId: Int,
) : Serializable
