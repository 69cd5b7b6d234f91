/*
 * Compose content callback that renders one PharmacyPickupOption. It uses
 * OldPharmacyPickupOptionItem for kind 0 and PharmacyPickupOptionItem for any other kind.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PharmacyOptionComposableLambda implements Function2 {
    public final int kind;
    public final PharmacyPickupOption option;

    /**
     * The middle int is ignored; only the option and kind are stored.
     */
    public PharmacyOptionComposableLambda(PharmacyPickupOption pharmacyPickupOption, int unused, int kind) {
        this.kind = kind;
        this.option = pharmacyPickupOption;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // The first argument must be a Composer and the second an Integer, or a ClassCastException
        // is thrown. The Integer's value is never read.
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0: {
                // The changed value is always updateChangedFlags(1), whatever Integer was passed
                // in.
                OldPharmacyPickupContentKt.OldPharmacyPickupOptionItem(this.option, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                PharmacyPickupOptionItemKt.PharmacyPickupOptionItem(this.option, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
