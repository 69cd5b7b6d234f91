/*
 * Calls one of three card composables from CartProductKt with the stored product, position and
 * onAction, and with the composer passed in. Variant 0 calls CartProductItem, variant 1 calls
 * ProductDetails, and any other variant calls PriceSection. Each call gets its changed flags from
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
package ru.dratevik.uikit.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartProductComposeLambda implements Function2 {
    /**
     * Fixed per instance, so a given instance always calls the same composable.
     */
    public final int variant;
    public final CartProductState.Data.Product product;
    public final int position;
    public final Function1 onAction;

    public CartProductComposeLambda(CartProductState.Data.Product product, int position, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.product = product;
        this.position = position;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                CartProductKt.CartProductItem(this.product, this.position, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                CartProductKt.ProductDetails(this.product, this.position, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Any variant other than 0 or 1, such as 2, falls through to PriceSection.
            default:
                CartProductKt.PriceSection(this.product, this.position, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
