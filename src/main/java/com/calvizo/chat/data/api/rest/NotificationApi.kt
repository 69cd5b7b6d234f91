package com.calvizo.chat.data.api.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Push registration: POST notifications/token with {"uuid", "token"}.
 */
interface NotificationApi {
    @POST("notifications/token")
    suspend fun sendToken(@Body body: RequestBody): ResponseBody
}
