/*
 * Turns an integer kind into one fixed pickup or banner action and passes it to onAction each time
 * it runs. One class therefore serves several no-argument click or dismiss handlers.
 */
package ru.dratevik.app.purchase.pickup.common.screen.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dratevik.app.purchase.pickup.common.PickupAction;
import ru.dratevik.uikit.banner.BannerTripwireAction;

/**
 * Callback with no arguments. It sends one fixed action to onAction, chosen by kind, and always
 * returns Unit.
 */
public final class MapActionCallback implements Function0 {
    /**
     * Chooses the branch in invoke. 0 zooms the camera out, 1 hides the min-price error, 2 to 4
     * hide pharmacy info, and 5 and 6 hide search. Any other value, negatives included, sends the
     * banner close action.
     */
    public final int kind;
    public final Function1 onAction;

    public MapActionCallback(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.invoke(PickupAction.ZoomOutCameraAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onAction.invoke(PickupAction.HideMinPriceErrorAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(PickupAction.HidePharmacyInfo.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onAction.invoke(PickupAction.HidePharmacyInfo.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onAction.invoke(PickupAction.HidePharmacyInfo.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 build a new VisibleSearchChangeAction(false) on every call. The
                // other kinds send shared INSTANCE objects.
                this.onAction.invoke(new PickupAction.VisibleSearchChangeAction(false));
                return Unit.INSTANCE;
            case 6:
                this.onAction.invoke(new PickupAction.VisibleSearchChangeAction(false));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(BannerTripwireAction.CloseAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
