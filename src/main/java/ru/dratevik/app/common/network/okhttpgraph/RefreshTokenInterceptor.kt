/*
 * Calls NeedUpdateToken with false before each Apollo HTTP call, and on a 401 response calls it
 * with true and resends the same request once.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken.NeedUpdateToken

/**
 * Интерсептор, проверяющий, требуется ли для токена рефреш
 */
class RefreshTokenInterceptor(private val needUpdateToken: NeedUpdateToken) :
    HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain
    ): HttpResponse {
        // проверяем перед каждым запросом
        needUpdateToken.refreshIfNeeded(false)
        val response = chain.proceed(request)
        // Any status other than 401 passes through unchanged. The retry's response is returned
        // even if it is again 401, so a call is retried at most once.
        if (response.statusCode != 401) {
            return response
        }
        needUpdateToken.refreshIfNeeded(true)
        return chain.proceed(request)
    }
}
