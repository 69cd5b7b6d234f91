/*
 * Builds the app's single OkHttpClient from injected parts: shared dispatcher and connection pool,
 * ten-second connect, read and write timeouts, the header and logging interceptors, and the
 * persistent cookie jar. The abstract class exposes this only through the static companion
 * function.
 */
package ru.dratevik.app.common.network.okhttp

import dagger.internal.Provider

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import ru.dratevik.app.common.network.okhttp.cookie.CookieStore
import ru.dratevik.app.common.network.okhttp.settings.OkHttpClientHeader

abstract class OkHttpClientModule_ProvideOkHttpClientFactory : Provider<OkHttpClient> {

    companion object {
        /**
         * Создание OkHttpClient с таймаутами, заголовками, логированием запросов и хранилищем cookie
         */
        @JvmStatic
        fun provideOkHttpClient(
            okHttpClientModule: OkHttpClientModule,
            dispatcher: Dispatcher,
            connectionPool: ConnectionPool,
            okHttpClientHeaderHelper: OkHttpClientHeader,
            restClientLoggingInterceptor: RestClientLoggingInterceptor,
            cookieStore: CookieStore,
        ): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.interceptors()
            builder.dispatcher(dispatcher)
            builder.connectionPool(connectionPool)
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(10L, unit)
            builder.readTimeout(10L, unit)
            builder.writeTimeout(10L, unit)
            // Interceptors run in the order added, so the logging interceptor receives the request
            // after the headers have been added.
            builder.addInterceptor(HeadersInterceptor(okHttpClientHeaderHelper::getHeaders))
            builder.addInterceptor(restClientLoggingInterceptor)
            // newBuilder keeps the dispatcher, pool, timeouts and interceptors, so only the cookie
            // jar is added here.
            val clientBuilder = builder.build().newBuilder()
            clientBuilder.cookieJar(cookieStore)
            return clientBuilder.build()
        }
    }
}
