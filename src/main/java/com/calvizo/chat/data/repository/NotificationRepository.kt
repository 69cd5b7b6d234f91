/*
 * Registers a visitor's push token with the server: sendToken builds a JSON body holding the uuid
 * and the token, and posts it through NotificationApi.
 */
package com.calvizo.chat.data.repository

import com.calvizo.chat.data.api.rest.NotificationApi
import com.calvizo.chat.domain.repository.INotificationRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class NotificationRepository(private val notificationApi: NotificationApi) : INotificationRepository {
    override suspend fun sendToken(uuid: String, token: String) {
        // The response is closed unread, which releases its connection.
        notificationApi.sendToken(
            JSONObject().put("uuid", uuid).put("token", token).toString()
                .toRequestBody("application/json".toMediaType())
        ).close()
    }
}
