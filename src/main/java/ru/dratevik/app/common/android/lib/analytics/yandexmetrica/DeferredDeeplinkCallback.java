/*
 * Callback that, when invoked, starts an async coroutine in the provider's scope and returns its
 * Deferred handle straight away.
 */
package ru.dratevik.app.common.android.lib.analytics.yandexmetrica;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredDeeplinkCallback implements Function0 {
    public final CachedDeferredDeeplinkProvider provider;

    public DeferredDeeplinkCallback(CachedDeferredDeeplinkProvider cachedDeferredDeeplinkProvider) {
        this.provider = cachedDeferredDeeplinkProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Default start runs the block eagerly, so work begins even if nobody awaits the result
        // yet.
        return BuildersKt.async(this.provider.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CachedDeferredDeeplinkProvider$deferred$1$1(null));
    }
}
