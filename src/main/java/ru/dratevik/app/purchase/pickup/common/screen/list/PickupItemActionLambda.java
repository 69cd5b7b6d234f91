/*
 * Zero-argument callback that sends one of an item's two actions to onAction. It sends the
 * open-dialog action when classId is 0 and the update-favorite action for any other value.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickupItemActionLambda implements Function0 {
    public final int classId;
    public final ListPickupData.Item item;
    public final Function1 onAction;

    public PickupItemActionLambda(Function1 onAction, ListPickupData.Item item, int classId) {
        this.classId = classId;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The action is read from item when the callback runs, not when the callback is built.
        switch (this.classId) {
            case 0:
                this.onAction.invoke(this.item.getOpenDialogAction());
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.item.getUpdateFavoriteAction());
                return Unit.INSTANCE;
        }
    }
}
