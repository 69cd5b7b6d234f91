/*
 * Wraps each Apollo HTTP call in a performance trace named after the GraphQL operation, tagged
 * with the request host and given the response status code as a metric.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import okhttp3.HttpUrl.Companion.toHttpUrl
import ru.dratevik.app.common.android.lib.analytics.perf.Performance

/**
 * Каждый запрос в трейсе производительности содержит host и код ответа
 */
class PerformanceMetricInterceptor(
    private val performance: Performance
) : HttpInterceptor {
    override suspend fun intercept(
        request: HttpRequest,
        chain: HttpInterceptorChain
    ): HttpResponse {
        // The header name is matched case-insensitively; if the header is absent or appears more
        // than once, singleOrNull yields null and the trace name falls back to UnknownOperation.
        val operationName = request.headers.singleOrNull {
            it.name.lowercase() == "X-APOLLO-OPERATION-NAME".lowercase()
        }?.value?.trim() ?: "UnknownOperation"
        val host = request.url.toHttpUrl().host
        val trace = performance.createTrace("graphql_$operationName")
        try {
            trace.start()
            trace.putAttribute("host", host)
            return chain.proceed(request).also {
                trace.putMetric(it.statusCode.toLong())
            }
        } finally {
            // Runs even when proceed throws, so a failed call still stops its trace, just without
            // a status metric.
            trace.stop()
        }
    }
}
