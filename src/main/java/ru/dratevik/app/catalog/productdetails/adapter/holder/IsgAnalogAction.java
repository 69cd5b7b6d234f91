package ru.dratevik.app.catalog.productdetails.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IsgAnalogAction implements Function0 {
    // 0: decrement basket count, otherwise: add to basket
    public final int kind;
    
    public final IsgAnalogProductDetails.Data data;
    
    public IsgAnalogAction(final IsgAnalogProductDetails.Data data,final int n) {
        this.kind = n;
        this.data = data;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final IsgAnalogProductDetails.Data data = this.data;
                final int basketCount = data.basketCount;
                // Nothing happens at a zero or negative count. The current count is passed on, not
                // the decremented one, so a count of 3 is passed as 3.
                if (basketCount > 0) {
                    data.decrementClick.invoke(data.productInfo, basketCount);
                }
                return Unit.INSTANCE;
            }
            default: {
                final IsgAnalogProductDetails.Data data = this.data;
                data.addToBasketClick.invoke(data.productInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
