/*
 * Provides a no-argument pull-to-refresh action for the watched products screen. It first calls
 * the supplied refresh callback synchronously, then starts a coroutine in the captured scope that
 * works on the captured PullToRefreshState.
 */
package ru.dratevik.app.catalog.watched.ui;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WatchedRefreshAction implements Function0 {
    public final Function0 onRefresh;
    public final CoroutineScope scope;
    /**
     * Declared with the interface type, although the constructor accepts only the
     * PullToRefreshStateImpl implementation.
     */
    public final PullToRefreshState pullToRefreshState;

    public WatchedRefreshAction(Function0 function0, CoroutineScope coroutineScope, PullToRefreshStateImpl pullToRefreshStateImpl) {
        this.onRefresh = function0;
        this.scope = coroutineScope;
        this.pullToRefreshState = pullToRefreshStateImpl;
    }

    // Runs the refresh callback, then launches the pull-to-refresh state coroutine.
    @Override
    public final Object invoke() {
        this.onRefresh.invoke();
        WatchedProductsScreenKt$Content$1$1$1 refreshBlock = new WatchedProductsScreenKt$Content$1$1$1(this.pullToRefreshState, null);
        // launch returns without waiting, so by the time invoke returns the refresh callback has
        // finished while the state coroutine is still pending. It adds no extra context and starts
        // by default.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshBlock);
        return Unit.INSTANCE;
    }
}
