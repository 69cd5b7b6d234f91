package ru.dratevik.app.common.android.lib.analytics.yandexmetrica

/**
 * Declares no members; CachedDeferredDeeplinkProvider implements it here.
 */
interface DeferredDeeplinkProvider
