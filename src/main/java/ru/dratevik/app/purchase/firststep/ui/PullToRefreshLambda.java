/*
 * Handles a pull-to-refresh gesture on the first cart step: it first sends
 * PullToRefreshFirstStepAction to onRefresh, then launches a coroutine in scope that is given
 * refreshState.
 */
package ru.dratevik.app.purchase.firststep.ui;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PullToRefreshLambda implements Function0 {
    public final Function1 onRefresh;
    public final PullToRefreshState refreshState;
    public final CoroutineScope scope;

    public PullToRefreshLambda(Function1 onRefresh, CoroutineScope scope, PullToRefreshStateImpl refreshState) {
        this.onRefresh = onRefresh;
        this.scope = scope;
        this.refreshState = refreshState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The refresh action is delivered synchronously, before the coroutine is started.
        this.onRefresh.invoke(PullToRefreshFirstStepAction.INSTANCE);
        // launch returns at once with default start and no extra context, so invoke finishes
        // without waiting for the work on refreshState, and that work lives only as long as scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstStepCartScreenKt$Content$1$1$1(this.refreshState, null));
        return Unit.INSTANCE;
    }
}
