/*
 * The three providers each build their own Retrofit instance over the one shared OkHttpClient,
 * differing only in converter factory and service interface. As singletons, each service is
 * created once per Dagger component and reused by every caller.
 */
package ru.dratevik.app.common.network.okhttp

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.network.okhttp.net.ScalarApiMethods
import ru.dratevik.app.common.network.okhttp.net.UnbanApiMethods
import ru.dratevik.app.common.network.okhttp.settings.IApiSettingsHelper

/**
 * Hands the Retrofit services of the REST API to the remote sources, over the app's OkHttp client
 * and the host of IApiSettingsHelper. Bodies are JSON read by Gson; ScalarApiMethods sends and
 * reads plain strings.
 */
@Module
class RetrofitServiceModule {

    @Provides
    @Singleton
    fun provideApiMethods(okHttpClient: OkHttpClient, apiSettingsHelper: IApiSettingsHelper): ApiMethods =
        retrofit(okHttpClient, apiSettingsHelper, GsonConverterFactory.create()).create(ApiMethods::class.java)

    @Provides
    @Singleton
    fun provideScalarApiMethods(okHttpClient: OkHttpClient, apiSettingsHelper: IApiSettingsHelper): ScalarApiMethods =
        retrofit(okHttpClient, apiSettingsHelper, ScalarsConverterFactory.create()).create(ScalarApiMethods::class.java)

    /**
     * Uses Gson like ApiMethods but through a separate Retrofit instance, so the two share only
     * the client and host.
     */
    @Provides
    @Singleton
    fun provideUnbanApiMethods(okHttpClient: OkHttpClient, apiSettingsHelper: IApiSettingsHelper): UnbanApiMethods =
        retrofit(okHttpClient, apiSettingsHelper, GsonConverterFactory.create()).create(UnbanApiMethods::class.java)

    /**
     * A slash is appended because Retrofit rejects a base URL that does not end in "/"; relative
     * endpoint paths then resolve under the host.
     */
    private fun retrofit(okHttpClient: OkHttpClient, apiSettingsHelper: IApiSettingsHelper, converterFactory: Converter.Factory) =
        Retrofit.Builder()
            .baseUrl("${apiSettingsHelper.getHostUrl()}/")
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
}
