package com.calvizo.chat.data.api.rest

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * Chat settings: GET configuration answers {"typing_interval", "max_file_size", "chat_closed",
 * "chat_closed_message"}.
 */
interface ConfigurationApi {
    @GET("configuration")
    suspend fun getConfiguration(): ResponseBody
}
