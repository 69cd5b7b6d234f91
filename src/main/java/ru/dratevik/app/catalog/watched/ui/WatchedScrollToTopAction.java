/*
 * A no-argument action for the watched products list. Each call launches a new coroutine in the
 * captured scope that works on the captured LazyListState.
 */
package ru.dratevik.app.catalog.watched.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WatchedScrollToTopAction implements Function0 {
    public final CoroutineScope scope;
    public final LazyListState listState;

    /**
     * The parameter order is state then scope, the reverse of the field order, so check the order
     * at call sites.
     */
    public WatchedScrollToTopAction(LazyListState lazyListState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    // Launches the list scroll coroutine in the captured scope.
    @Override
    public final Object invoke() {
        WatchedProductsScreenKt$ResultContent$1$2$1$1 scrollBlock = new WatchedProductsScreenKt$ResultContent$1$2$1$1(this.listState, null);
        // Returns at once, and repeated calls each start their own coroutine; nothing here cancels
        // an earlier one.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollBlock);
        return Unit.INSTANCE;
    }
}
