package com.calvizo.chat.data.api.rest

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Files: POST files (multipart "uuid" and "file") stores the file and posts it to the chat as a
 * message; GET files?uuid= lists the visitor's files as [{"name", "url", "size"}].
 */
interface FileApi {
    @Multipart
    @POST("files")
    suspend fun uploadFile(
        @Part uuid: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Response<ResponseBody>

    @GET("files")
    suspend fun getFiles(@Query("uuid") uuid: String): ResponseBody
}
