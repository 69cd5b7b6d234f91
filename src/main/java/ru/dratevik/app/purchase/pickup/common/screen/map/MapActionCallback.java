package ru.dratevik.app.purchase.pickup.common.screen.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.pickup.common.PickupAction;
import ru.dratevik.uikit.banner.BannerTripwireAction;

/**
 * Callback with no arguments. It sends one fixed action to function1, chosen by kind, and always
 * returns Unit.
 */
public final class MapActionCallback implements Function0 {
    public final int kind;
    public final Function1 function1;

    public MapActionCallback(int i, Function1 function1) {
        this.kind = i;
        this.function1 = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 2, 3 and 4 all send HidePharmacyInfo. Kinds 5 and 6 both send
        // VisibleSearchChangeAction(false). Any kind outside 0 to 6 sends the banner CloseAction.
        switch (this.kind) {
            case 0:
                PickupAction.ZoomOutCameraAction action = PickupAction.ZoomOutCameraAction.INSTANCE;
                this.function1.invoke(action);
                return Unit.INSTANCE;
            case 1:
                PickupAction.HideMinPriceErrorAction action1 = PickupAction.HideMinPriceErrorAction.INSTANCE;
                this.function1.invoke(action1);
                return Unit.INSTANCE;
            case 2:
                PickupAction.HidePharmacyInfo info = PickupAction.HidePharmacyInfo.INSTANCE;
                this.function1.invoke(info);
                return Unit.INSTANCE;
            case 3:
                PickupAction.HidePharmacyInfo info2 = PickupAction.HidePharmacyInfo.INSTANCE;
                this.function1.invoke(info2);
                return Unit.INSTANCE;
            case 4:
                PickupAction.HidePharmacyInfo info3 = PickupAction.HidePharmacyInfo.INSTANCE;
                this.function1.invoke(info3);
                return Unit.INSTANCE;
            case 5:
                // A new action object is built on every call. The other kinds reuse a shared
                // INSTANCE.
                PickupAction.VisibleSearchChangeAction changeAction = new PickupAction.VisibleSearchChangeAction(false);
                this.function1.invoke(changeAction);
                return Unit.INSTANCE;
            case 6:
                PickupAction.VisibleSearchChangeAction changeAction2 = new PickupAction.VisibleSearchChangeAction(false);
                this.function1.invoke(changeAction2);
                return Unit.INSTANCE;
            default:
                BannerTripwireAction.CloseAction closeAction = BannerTripwireAction.CloseAction.INSTANCE;
                this.function1.invoke(closeAction);
                return Unit.INSTANCE;
        }
    }
}
