/*
 * Starts the Varioqub remote config SDK when the application is created and connects it to
 * AppMetrica through an adapter. The initializer activates the config first and then starts an
 * asynchronous fetch. The fetch listener only logs the outcome through Timber. On failure, the
 * message and error are wrapped in a RemoteConfigFetchException so the error log carries an
 * exception object, but nothing is thrown.
 */
package ru.dratevik.app.common.android.lib.remoteconfig.varioqub

import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter
import com.yandex.varioqub.config.FetchError
import com.yandex.varioqub.config.OnFetchCompleteListener
import com.yandex.varioqub.config.Varioqub
import com.yandex.varioqub.config.VarioqubSettings
import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.YandexMetricaInitializer
import ru.dratevik.app.common.android.lib.logger.timber.TimberInitializer
import timber.log.Timber

class VarioqubRemoteConfigInitializer(
    private val analytics: VarioqubRemoteConfigAnalytics
) : InitializationOnApplicationCreate {

    /**
     * This is a getter, so each read builds a new list naming the Timber and YandexMetrica
     * initializer classes. The logging below and the AppMetrica adapter rely on these.
     */
    override val initializers
        get() = listOf(
            TimberInitializer::class.java,
            YandexMetricaInitializer::class.java
        )

    override fun initialize(dratevikApplication: DratevikApplication) {
        Varioqub.init(
            VarioqubSettings.Builder("appmetrica.YOUR_APP_ID").build(),
            AppMetricaAdapter(dratevikApplication),
            dratevikApplication
        )

        // This runs before fetchConfig is called, so the activation cannot include anything that
        // the fetch below retrieves. The empty lambda ignores completion.
        Varioqub.activateConfig { }

        Varioqub.fetchConfig(object : OnFetchCompleteListener {

            override fun onSuccess() {
                Timber.d("FETCH SUCCESS")
            }

            override fun onError(message: String, error: FetchError) {
                val errorMessage = "FETCH ERROR: $message ($error)"
                Timber.tag(VarioqubRemoteConfigInitializer::class.java.simpleName).d(errorMessage)
                // The exception is created only so that Timber.e logs it with its stack trace.
                val exception = RemoteConfigFetchException("$message ($error)")
                Timber.tag(VarioqubRemoteConfigInitializer::class.java.simpleName).e(exception, exception.message)
            }
        })
    }
}
