/*
 * Basket button callback for a cart product card. Variant 0 decrements the count, variant 1
 * increments it, and other variants delete the product from the basket. Each may change
 * checkedState instead of, or after, sending an action to onAction.
 */
package ru.dratevik.uikit.card;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartProductClickLambda implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final CartProductState.Data.Product product;
    public final MutableState checkedState;

    /**
     * This constructor always builds the delete variant, 2.
     */
    public CartProductClickLambda(Function1 onAction, CartProductState.Data.Product product, MutableState checkedState) {
        this.variant = 2;
        this.onAction = onAction;
        this.product = product;
        this.checkedState = checkedState;
    }

    public CartProductClickLambda(CartProductState.Data.Product product, Function1 onAction, MutableState checkedState, int variant) {
        this.variant = variant;
        this.product = product;
        this.onAction = onAction;
        this.checkedState = checkedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState checkedState = this.checkedState;
        CartProductState.Data.Product product = this.product;
        Function1 onAction = this.onAction;
        switch (this.variant) {
            case 0:
                // With a count of 3 the decrement action is sent; at a count of 1 no action is
                // sent and checkedState becomes true instead.
                if (product.getCountBasket() > 1) {
                    onAction.invoke(product.decrementBasketAction);
                    return unit;
                }
                checkedState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // At the basket limit no increment is sent; instead checkedState toggles, for
                // example from false to true.
                if (product.isMaxBasketReached()) {
                    checkedState.setValue(Boolean.valueOf(!((Boolean) checkedState.getValue()).booleanValue()));
                    return unit;
                }
                onAction.invoke(product.incrementBasketAction);
                return unit;
            default:
                onAction.invoke(product.deleteBasketAction);
                // Cleared after the delete action has been sent.
                checkedState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
