/*
 * Turns AppMetrica's callback-based deferred deeplink request into a suspending call that returns
 * the link or null.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.DeferredDeeplinkListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend inline fun fetchDeferredDeeplink(
): String? = suspendCoroutine { continuation ->
    AppMetrica.requestDeferredDeeplink(object : DeferredDeeplinkListener {
        override fun onDeeplinkLoaded(deeplink: String) = continuation.resume(deeplink)
        // Every error resumes with null and drops the error kind and referrer, so callers cannot
        // tell a failure from a missing link.
        override fun onError(error: DeferredDeeplinkListener.Error, referrer: String?) = continuation.resume(null)
    })
}
