/*
 * Builds three singleton Apollo clients that post to "/bff/query" on the configured host, each
 * over its own OkHttp client. All three share one dispatcher, connection pool and cookie store.
 * They differ only in their Apollo HTTP interceptors: the first runs FCM token refresh, token
 * refresh and performance metrics; the second drops the FCM refresh; the third keeps only the
 * metrics. In every OkHttp client, headers built by OkHttpClientGraphHeader are applied before the
 * logging interceptor runs.
 */
package ru.dratevik.app.common.network.okhttpgraph

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import dagger.Module
import dagger.Provides
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import ru.dratevik.app.common.network.okhttp.HeadersInterceptor
import ru.dratevik.app.common.network.okhttp.cookie.CookieStore
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper
import ru.dratevik.app.common.network.okhttpgraph.settings.OkHttpClientGraphHeader

@Module
class OkHttpClientGraphQLMModule {

    /**
     * Apollo HTTP interceptors run in the order they are added, so the FCM token refresh wraps the
     * token refresh, which in turn wraps the metric interceptor around the OkHttp call.
     */
    @Provides
    @Singleton
    fun provideOkHttpApolloClient(
        dispatcher: Dispatcher,
        connectionPool: ConnectionPool,
        okHttpClientGraphHeader: OkHttpClientGraphHeader,
        refreshFCMTokenHttpInterceptor: RefreshFCMTokenHttpInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        performanceMetricInterceptor: PerformanceMetricInterceptor,
        apiSettingsHelper: IApiSettingsHelper,
        apolloClientLoggingInterceptor: ApolloClientLoggingInterceptor,
        cookieStore: CookieStore,
    ): ApolloClient {
        // callTimeout bounds the whole call, connect included. For example, a connect that takes
        // 30 s leaves at most 5 s for writing the request and reading the response. Proxy.NO_PROXY
        // sends requests direct and ignores any system proxy. Because HeadersInterceptor is added
        // first, the logging interceptor sees the request as HeadersInterceptor passed it on.
        return ApolloClient.Builder()
            .serverUrl("${apiSettingsHelper.getHostUrl()}/bff/query")
            .addHttpInterceptor(refreshFCMTokenHttpInterceptor)
            .addHttpInterceptor(refreshTokenInterceptor)
            .addHttpInterceptor(performanceMetricInterceptor)
            .okHttpClient(
                OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .dispatcher(dispatcher)
                    .connectionPool(connectionPool)
                    .readTimeout(35, TimeUnit.SECONDS)
                    .callTimeout(35, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HeadersInterceptor(okHttpClientGraphHeader::buildHeaders))
                    .addInterceptor(apolloClientLoggingInterceptor)
                    .cookieJar(cookieStore).build(),
            )
            .build()
    }

    /**
     * Identical to the client above except that the FCM token refresh interceptor is left out.
     * Calls made through it never trigger that refresh, while the token refresh and metrics still
     * apply.
     */
    @Provides
    @Singleton
    fun provideOkHttpApolloClientDeviceToken(
        dispatcher: Dispatcher,
        connectionPool: ConnectionPool,
        okHttpClientGraphHeader: OkHttpClientGraphHeader,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        performanceMetricInterceptor: PerformanceMetricInterceptor,
        apiSettingsHelper: IApiSettingsHelper,
        apolloClientLoggingInterceptor: ApolloClientLoggingInterceptor,
        cookieStore: CookieStore,
    ): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl("${apiSettingsHelper.getHostUrl()}/bff/query")
            .addHttpInterceptor(refreshTokenInterceptor)
            .addHttpInterceptor(performanceMetricInterceptor)
            .okHttpClient(
                OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .dispatcher(dispatcher)
                    .connectionPool(connectionPool)
                    .readTimeout(35, TimeUnit.SECONDS)
                    .callTimeout(35, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HeadersInterceptor(okHttpClientGraphHeader::buildHeaders))
                    .addInterceptor(apolloClientLoggingInterceptor)
                    .cookieJar(cookieStore).build(),
            )
            .build()
    }

    /**
     * Same setup without the two token refresh interceptors: the access token refresh itself runs
     * through this client, so its requests must not wait on a refresh.
     */
    @Provides
    @Singleton
    fun provideOkHttpApolloClientRefreshToken(
        dispatcher: Dispatcher,
        connectionPool: ConnectionPool,
        okHttpClientGraphHeader: OkHttpClientGraphHeader,
        performanceMetricInterceptor: PerformanceMetricInterceptor,
        apiSettingsHelper: IApiSettingsHelper,
        apolloClientLoggingInterceptor: ApolloClientLoggingInterceptor,
        cookieStore: CookieStore,
    ): ApolloClient {
        // All three clients share the injected dispatcher and connection pool. Their requests
        // therefore count against one set of concurrency limits and reuse the same open
        // connections, and cookies set through one client are visible to the others.
        return ApolloClient.Builder()
            .serverUrl("${apiSettingsHelper.getHostUrl()}/bff/query")
            .addHttpInterceptor(performanceMetricInterceptor)
            .okHttpClient(
                OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .dispatcher(dispatcher)
                    .connectionPool(connectionPool)
                    .readTimeout(35, TimeUnit.SECONDS)
                    .callTimeout(35, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HeadersInterceptor(okHttpClientGraphHeader::buildHeaders))
                    .addInterceptor(apolloClientLoggingInterceptor)
                    .cookieJar(cookieStore).build(),
            )
            .build()
    }
}
