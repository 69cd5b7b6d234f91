/*
 * A zero-argument callback whose kind picks one of three actions. Kind 0 passes an empty result's
 * left button action to a Function1, and kind 1 passes its right button action. Any other kind
 * launches a coroutine in the given scope with a list state. The two Object fields take their
 * types from kind, and each invocation returns Unit.
 */
package ru.dratevik.app.favorit.personalproducts.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.dratevik.uikit.model.ViewHolderAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PersonalProductsActionLambda implements Function0 {
    public final int kind;
    /**
     * Holds an EmptyResult for kinds 0 and 1, and a CoroutineScope otherwise.
     */
    public final Object first;
    /**
     * Holds a Function1 handler for kinds 0 and 1, and a LazyListState otherwise.
     */
    public final Object second;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewHolderAction viewHolderAction = ((PersonalProductsState.EmptyResult) this.first).leftButtonAction;
                // A null action means the handler is not called at all.
                if (viewHolderAction != null) {
                    ((Function1) this.second).invoke(viewHolderAction);
                }
                break;
            case 1:
                ViewHolderAction viewHolderAction2 = ((PersonalProductsState.EmptyResult) this.first).rightButtonAction;
                if (viewHolderAction2 != null) {
                    ((Function1) this.second).invoke(viewHolderAction2);
                }
                break;
            default:
                CoroutineScope scope = (CoroutineScope) this.first;
                LazyListState lazyListsState = (LazyListState) this.second;
                // Fire-and-forget: invoke returns Unit at once, without waiting for the launched
                // block to finish.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalProductsScreenKt$ResultContent$1$4$1$1$1(lazyListsState, null));
                break;
        }
        return Unit.INSTANCE;
    }

    public PersonalProductsActionLambda(int i, Object component1, Object component2) {
        this.kind = i;
        this.first = component1;
        this.second = component2;
    }
}
