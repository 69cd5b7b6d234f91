package com.calvizo.chat.di.modules.init

import android.content.Context
import com.calvizo.chat.data.api.rest.NotificationApi
import com.calvizo.chat.data.api.rest.PersonApi
import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.data.local.db.dao.MessagesDao
import com.calvizo.chat.utils.ChatParams
import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

/**
 * The chat's network: one OkHttp client for the socket and REST, REST under ChatParams.baseUrl().
 */
class NetworkModule {
    /** No pins are known for the configured host, so the pinner pins nothing. */
    fun provideCertificatePinner(): CertificatePinner = CertificatePinner.Builder().build()

    fun provideOkHttpClient(certificate: CertificatePinner): OkHttpClient =
        OkHttpClient.Builder().certificatePinner(certificate).build()

    fun provideSocketApi(okHttpClient: OkHttpClient, messagesDao: MessagesDao, gson: Gson, context: Context): SocketApi =
        SocketApi(okHttpClient, messagesDao, gson, context)

    fun provideBaseRetrofitClient(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder().baseUrl(ChatParams.baseUrl()).client(okHttpClient).build()

    fun providePersonApi(retrofit: Retrofit): PersonApi = retrofit.create()

    fun provideNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create()
}
