/*
 * Provides the basket actions for an analog product row as no-argument functions. Each one passes
 * the row's short product info for the event to a callback held by IsgAnalogProductDetails.Data.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IsgAnalogAction implements Function0 {
    // 0: decrement basket count, otherwise: add to basket
    public final int kind;
    
    public final IsgAnalogProductDetails.Data data;
    
    public IsgAnalogAction(final IsgAnalogProductDetails.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final IsgAnalogProductDetails.Data data = this.data;
                final int basketCount = data.getBasketCount();
                // Decrement fires only when at least one item is in the basket, and it passes the
                // current count. With count 3 the callback receives 3. With count 0 nothing is
                // called, but Unit is still returned.
                if (basketCount > 0) {
                    data.getDecrementClick().invoke(data.getShortProductInfoForEvent(), basketCount);
                }
                return Unit.INSTANCE;
            }
            default: {
                final IsgAnalogProductDetails.Data data = this.data;
                data.getAddToBasketClick().invoke(data.getShortProductInfoForEvent());
                return Unit.INSTANCE;
            }
        }
    }
}
