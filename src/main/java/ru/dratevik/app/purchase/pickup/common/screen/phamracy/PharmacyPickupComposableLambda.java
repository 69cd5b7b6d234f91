/*
 * Compose content callback with three modes over item, extra and onAction. Kinds 0 and 1 render a
 * PickupDeliveryOption with a Modifier, through the old or the current delivery-option item. Kind
 * 2 renders the whole PharmacyPickupContent for a PickupPharmacyInfo.Data with an exit callback.
 * The constructor used decides the types that item and extra hold, and invoke casts them back
 * according to kind.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PharmacyPickupComposableLambda implements Function2 {
    public final int kind;
    /**
     * Holds a PickupDeliveryOption for kinds 0 and 1, and a PickupPharmacyInfo.Data for kind 2.
     */
    public final Object item;
    // Modifier for kinds 0 and 1, exit callback for kind 2
    public final Object extra;
    public final Function1 onAction;

    /**
     * Takes kind from the last argument and ignores the int before it. Only 0 and 1 fit this
     * constructor. Any other value reaches the default branch, where casting item to
     * PickupPharmacyInfo.Data throws ClassCastException.
     */
    public PharmacyPickupComposableLambda(PickupDeliveryOption pickupDeliveryOption, Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.item = pickupDeliveryOption;
        this.extra = modifier;
        this.onAction = function1;
    }

    /**
     * Always sets kind 2, so invoke casts extra to Function1. The trailing int is ignored.
     */
    public PharmacyPickupComposableLambda(PickupPharmacyInfo.Data data, Function1 function1, Function1 exit, int i) {
        this.kind = 2;
        this.item = data;
        this.onAction = function1;
        this.extra = exit;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                OldPharmacyPickupContentKt.OldPickupDeliveryOptionItem((PickupDeliveryOption) this.item, (Modifier) this.extra, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                PharmacyPickupDeliveryOptionItemKt.PharmacyPickupDeliveryOptionItem((PickupDeliveryOption) this.item, (Modifier) this.extra, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                // This branch passes updateChangedFlags(49), where the other two pass
                // updateChangedFlags(1).
                PharmacyPickupContentKt.PharmacyPickupContent((PickupPharmacyInfo.Data) this.item, this.onAction, (Function1) this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
