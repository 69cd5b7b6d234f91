/*
 * Runs when the personal promos list is pulled to refresh. It first passes the Refresh action
 * synchronously to onAction. It then launches a coroutine in the given scope, built from the
 * pull-to-refresh state. The launch returns at once, so invoke does not wait for the indicator
 * reset.
 */
package ru.dratevik.app.other.personalpromos.ui;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dratevik.app.other.personalpromos.PersonalPromosAction$Refresh;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PersonalPromosRefreshAction implements Function0 {
    public final Function1 onAction;
    public final CoroutineScope scope;
    public final PullToRefreshState refreshState;

    /**
     * Takes the concrete state implementation but keeps it only through the PullToRefreshState
     * interface.
     */
    public PersonalPromosRefreshAction(Function1 onAction, CoroutineScope scope, PullToRefreshStateImpl refreshState) {
        this.onAction = onAction;
        this.scope = scope;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke() {
        PersonalPromosAction$Refresh refresh = PersonalPromosAction$Refresh.INSTANCE;
        // Dispatched before the coroutine is launched, so the action is delivered even if the
        // scope has already been cancelled.
        onAction.invoke(refresh);
        // Resets the pull-to-refresh indicator in the given scope.
        PersonalPromosScreenKt$Content$1$1$1 block = new PersonalPromosScreenKt$Content$1$1$1(refreshState, null);
        // With EmptyCoroutineContext, the coroutine runs in the scope's own context, and the
        // DEFAULT start schedules it immediately.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
