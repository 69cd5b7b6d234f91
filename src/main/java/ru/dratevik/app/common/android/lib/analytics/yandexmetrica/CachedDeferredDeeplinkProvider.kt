/*
 * Starts the deferred deeplink request on the IO dispatcher at most once, when deferred is first
 * read. Every later reader gets the same Deferred.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider

class CachedDeferredDeeplinkProvider(
    dispatchers: DispatcherProvider
) : DeferredDeeplinkProvider {

    val scope = CoroutineScope(dispatchers.ioDispatcher)

    /**
     * Kotlin's default lazy is synchronized, so concurrent first readers still start only one
     * request.
     */
    override val deferred: Lazy<Deferred<String?>> = lazy {
        scope.async { fetchDeferredDeeplink() }
    }
}
