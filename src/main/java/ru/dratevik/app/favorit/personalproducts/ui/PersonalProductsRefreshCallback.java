/*
 * Pull-to-refresh callback. Each call first sends the refresh action to the screen's action
 * handler, then launches a coroutine in the given scope with the pull-to-refresh state and returns
 * without waiting.
 */
package ru.dratevik.app.favorit.personalproducts.ui;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PersonalProductsRefreshCallback implements Function0 {
    public final Function1 onAction;
    public final PullToRefreshState refreshState;
    public final CoroutineScope scope;

    /**
     * Accepts the concrete state implementation but keeps it only as the PullToRefreshState
     * interface.
     */
    public PersonalProductsRefreshCallback(Function1 onAction, CoroutineScope scope, PullToRefreshStateImpl refreshState) {
        this.onAction = onAction;
        this.scope = scope;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke() {
        PersonalProductsAction.RefreshPersonalProductAction refreshPersonalProductAction = PersonalProductsAction.RefreshPersonalProductAction.INSTANCE;
        // The action is dispatched synchronously, before the coroutine is launched, so the handler
        // sees the refresh request first.
        this.onAction.invoke(refreshPersonalProductAction);

        PersonalProductsScreenKt$Content$1$1$1 refreshBlock = new PersonalProductsScreenKt$Content$1$1$1(this.refreshState, null);
        // launch returns right away; a new coroutine starts on each invocation, even if an earlier
        // one is still running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshBlock);
        return Unit.INSTANCE;
    }
}
