/*
 * Compose content callback that renders one PharmacyPickupProduct. It uses
 * OldPharmacyPickupProductItem for kind 0 and PharmacyPickupProductItem for any other kind.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PharmacyProductComposableLambda implements Function2 {
    public final int kind;
    public final PharmacyPickupProduct product;

    /**
     * The middle int is ignored; only the product and kind are stored.
     */
    public PharmacyProductComposableLambda(PharmacyPickupProduct product, int unused, int kind) {
        this.kind = kind;
        this.product = product;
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
                // Both branches pass updateChangedFlags(1), not any value from the incoming
                // Integer.
                OldPharmacyPickupContentKt.OldPharmacyPickupProductItem(this.product, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                PharmacyPickupProductsGroupKt.PharmacyPickupProductItem(this.product, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
