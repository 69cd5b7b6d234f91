/*
 * Click handler for a search-history hint. Kind 0 sends the hint's own action to onAction. Any
 * other kind sends a RemovedSearchHistory built from the hint's title.
 */
package ru.dratevik.app.purchase.pickup.common.screen.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.pickup.common.PickupAction;

public final class PickupSearchHintActionLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final PickupSearchHint.History history;

    public PickupSearchHintActionLambda(Function1 onAction, PickupSearchHint.History history, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Sends whatever getAction returns, without checking it.
                this.onAction.invoke(this.history.getAction());
                return Unit.INSTANCE;
            }
            default: {
                // A new action is built on each click, carrying the title as read at that moment.
                this.onAction.invoke(new PickupAction.RemovedSearchHistory(this.history.getTitle()));
                return Unit.INSTANCE;
            }
        }
    }
}
