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
     * Always variant 2: delete the product first, then reset the state to false.
     */
    public CartProductClickLambda(Function1 function1, CartProductState.Data.Product product, MutableState mutableState) {
        this.variant = 2;
        this.onAction = function1;
        this.product = product;
        this.checkedState = mutableState;
    }

    public CartProductClickLambda(CartProductState.Data.Product product, Function1 function1, MutableState mutableState, int i) {
        this.variant = i;
        this.product = product;
        this.onAction = function1;
        this.checkedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.checkedState;
        CartProductState.Data.Product product = this.product;
        Function1 function1 = this.onAction;
        switch (this.variant) {
            case 0:
                // Decrements only above 1. At countBasket 1 (or less) no decrement is sent; the
                // state is set to true instead.
                if (product.getCountBasket() > 1) {
                    function1.invoke(product.decrementBasketAction);
                    return unit;
                }
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // At the limit no increment is sent and the state flips instead, so repeated taps
                // alternate it. A null value throws here.
                if (product.isMaxBasketReached()) {
                    mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    return unit;
                }
                function1.invoke(product.incrementBasketAction);
                return unit;
            default:
                function1.invoke(product.deleteBasketAction);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
