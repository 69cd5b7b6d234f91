package ru.dratevik.app.purchase.pickup.common.screen.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.pickup.common.PickupAction;

/**
 * classId 0 sends the item's open-dialog action to onAction, and any other value sends its
 * favorite-update action. A null action reaches onAction unchanged.
 */
public final class PickupItemActionLambda implements Function0 {
    public final int classId;
    public final ListPickupData.Item item;
    public final Function1 onAction;

    public PickupItemActionLambda(Function1 function1, ListPickupData.Item item, int i) {
        this.classId = i;
        this.onAction = function1;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ListPickupData.Item item = this.item;
                PickupAction.OpenPharmacyDialogAction openPharmacyDialogAction = item.getOpenDialogAction();
                this.onAction.invoke(openPharmacyDialogAction);
                return Unit.INSTANCE;
            default:
                ListPickupData.Item item2 = this.item;
                PickupAction.UpdateFavoriteAction updateFavoriteAction = item2.getUpdateFavoriteAction();
                this.onAction.invoke(updateFavoriteAction);
                return Unit.INSTANCE;
        }
    }
}
