/*
 * Click callback for a cart product card that forwards one of the product's actions to onAction.
 * Variant 0 sends openProductDetailAction, variant 1 sends updateFavoriteAction, and any other
 * variant sends updateCheckedAction. It always returns Unit.
 */
package ru.dratevik.uikit.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartProductActionLambda implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always sends the same action.
     */
    public final int variant;
    public final Function1 onAction;
    public final CartProductState.Data.Product product;

    public CartProductActionLambda(Function1 onAction, CartProductState.Data.Product product, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CartProductState.Data.Product product = this.product;
        Function1 onAction = this.onAction;
        switch (this.variant) {
            case 0:
                onAction.invoke(product.openProductDetailAction);
                return unit;
            case 1:
                onAction.invoke(product.updateFavoriteAction);
                return unit;
            // Values other than 0 and 1, such as 2, land here.
            default:
                onAction.invoke(product.updateCheckedAction);
                return unit;
        }
    }
}
