/*
 * Builds a Retrofit over the shared OkHttp client at ChatParams.baseUrl(). The message, file and
 * configuration APIs are created from whichever Retrofit the graph passes in.
 */
package com.calvizo.chat.di.modules.chat

import com.calvizo.chat.data.api.rest.ConfigurationApi
import com.calvizo.chat.data.api.rest.FileApi
import com.calvizo.chat.data.api.rest.MessageApi
import com.calvizo.chat.utils.ChatParams
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

/**
 * The chat screen's REST clients; uploads go through their own Retrofit over the shared client.
 */
class NetworkModule {
    /**
     * The base URL is read once, when this runs, so later changes to ChatParams do not reach this
     * Retrofit.
     */
    fun provideRetrofitClientUpload(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(ChatParams.baseUrl()).client(okHttpClient).build()

    fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create()

    fun provideFileApi(retrofit: Retrofit): FileApi = retrofit.create()

    fun provideConfigurationApi(retrofit: Retrofit): ConfigurationApi = retrofit.create()
}
