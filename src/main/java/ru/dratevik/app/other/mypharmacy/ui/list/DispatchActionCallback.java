/*
 * Turns a click into a dispatch of one of an item's two actions through onAction: kind 0 sends
 * openDialogAction, and any other kind sends updateFavoriteAction.
 */
package ru.dratevik.app.other.mypharmacy.ui.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchActionCallback implements Function0 {

    public final int kind;
    public final Function1 onAction;
    public final ListMyPharmaciesItemState.Data item;

    public DispatchActionCallback(Function1 function1, ListMyPharmaciesItemState.Data data, int kind) {
        this.kind = kind;
        this.onAction = function1;
        this.item = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action is read from item on each invocation, not when the callback is built.
                this.onAction.invoke(this.item.openDialogAction);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.item.updateFavoriteAction);
                return Unit.INSTANCE;
        }
    }
}
