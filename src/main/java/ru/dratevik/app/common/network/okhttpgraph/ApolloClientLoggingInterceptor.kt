/*
 * Logs every request that passes through this OkHttp interceptor twice, once before it is sent and
 * once after the response arrives. Both lines go to Timber and the crash logger, labelled with the
 * GraphQL operation name taken from a request header.
 */
package ru.dratevik.app.common.network.okhttpgraph

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import timber.log.Timber

class ApolloClientLoggingInterceptor(private val loggerCrashlytics: ILoggerCrashlytics) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is any other Chain implementation.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        // Without the operation header the name is empty, so the line ends in a slash, as in ">>>
        // POST /bff/query/".
        val operationName = request.headers["X-APOLLO-OPERATION-NAME"] ?: ""
        val path = request.url.pathSegments.joinToString("/")
        var message = ">>> POST /$path/$operationName"
        Timber.d(message)
        loggerCrashlytics.log(message)

        val response = realChain.proceed(request)
        // If the response has no trace header, the message shows "trace-id: null".
        val traceId = response.headers["x-trace-id"]
        message = "<<< [${response.code}] POST $path/$operationName (trace-id: $traceId)"
        Timber.d(message)
        loggerCrashlytics.log(message)
        return response
    }
}
