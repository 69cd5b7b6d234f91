/*
 * Exposes a lazily created Deferred that yields a deeplink string or null.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

import kotlinx.coroutines.Deferred

interface DeferredDeeplinkProvider {
    val deferred: Lazy<Deferred<String?>>
}
