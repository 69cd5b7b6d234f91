/*
 * Adapts the click callbacks held by a BannerProductDetails.Data into a Function0, so one instance
 * per kind can be handed to code that expects a plain no-argument Kotlin function.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerProductAction implements Function0<Unit> {
    // 0: banner click, otherwise: advertising click
    public final int kind;
    
    public final BannerProductDetails.Data data;
    
    public BannerProductAction(final BannerProductDetails.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final Unit invoke() {
        // Every kind except 0 falls through to the advertising callback, so values such as 1 or 5
        // behave alike.
        switch (this.kind) {
            case 0: {
                this.data.getOnBannerClick().invoke();
                return Unit.INSTANCE;
            } 
            default: {
                this.data.getOnAdvClick().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
