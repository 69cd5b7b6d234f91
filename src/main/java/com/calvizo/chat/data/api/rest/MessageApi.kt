package com.calvizo.chat.data.api.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * History: GET messages?uuid= answers the visitor's messages, oldest first; POST messages with
 * {"id", "uuid", "text"} stores a message and echoes it to the chat.
 */
interface MessageApi {
    @GET("messages")
    suspend fun getHistory(@Query("uuid") uuid: String): ResponseBody

    @POST("messages")
    suspend fun sendMessage(@Body body: RequestBody): ResponseBody
}
