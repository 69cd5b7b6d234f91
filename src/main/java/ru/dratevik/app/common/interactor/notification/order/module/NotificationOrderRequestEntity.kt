/*
 * Gson request body holding one optional token, which is private and defaults to null.
 */
package ru.dratevik.app.common.interactor.notification.order.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationOrderRequestEntity(

        @SerializedName("token")
        private val token: String? = null

) : Serializable
