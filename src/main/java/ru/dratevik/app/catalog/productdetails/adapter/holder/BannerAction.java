/*
 * Wraps a BannerData as a no-argument Kotlin function so a caller can trigger either the banner's
 * own click or its advertising click and get Unit back.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.interactor.banner.model.BannerData;

public final class BannerAction implements Function0 {
    // selects which banner action this instance performs
    public final int kind;
    
    public final BannerData banner;
    
    public BannerAction(final BannerData banner,final int kind) {
        this.kind = kind;
        this.banner = banner;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 forwards to invokeBannerClick, and any other value, such as 1, forwards to
        // invokeAdvClick.
        switch (this.kind) {
            case 0: {
                this.banner.invokeBannerClick();
                return Unit.INSTANCE;
            } 
            default: {
                this.banner.invokeAdvClick();
                return Unit.INSTANCE;
            }
        }
    }
}
