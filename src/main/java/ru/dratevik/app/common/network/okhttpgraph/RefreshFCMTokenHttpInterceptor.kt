/*
 * Updates the FCM token before each Apollo HTTP call, then forwards a rebuilt request with the
 * same method, URL, body and headers.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import ru.dratevik.app.common.network.common.updatefcm.GetAndUpdateFcmToken

/**
 * Перед каждым запросом обновляет FCM-токен.
 */
class RefreshFCMTokenHttpInterceptor(private val getAndUpdateFCMToken: GetAndUpdateFcmToken) :
    HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain
    ): HttpResponse {
        // Runs to completion before the request goes out; if it throws, the request is never sent.
        getAndUpdateFCMToken()

        return HttpRequest.Builder(request.method, request.url).apply {
            request.body?.let { body(it) }
            addHeaders(request.headers)
        }.build()
            .run {
                chain.proceed(this)
            }
    }
}
