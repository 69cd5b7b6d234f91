package com.calvizo.chat.data.api.rest

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Operators: GET persons/{id} answers {"id", "name", "preview"}.
 */
interface PersonApi {
    @GET("persons/{id}")
    suspend fun getPerson(@Path("id") id: String): ResponseBody
}
