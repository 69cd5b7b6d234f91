/*
 * Acts as a no-argument function that records analytics for an EventSingleBannerData's banner.
 * Variant 0 tracks a click and then fires the click-event callback; any other variant tracks an
 * impression only.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSingleBannerInvoker implements Function0 {
    public final int variant;
    public final EventSingleBannerData data;

    public EventSingleBannerInvoker(EventSingleBannerData eventSingleBannerData, int variant) {
        this.variant = variant;
        this.data = eventSingleBannerData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EventSingleBannerData eventSingleBannerData = this.data;
                // The click is tracked before the callback runs, so it is already recorded even if
                // the callback throws.
                eventSingleBannerData.getBanner().trackClick();
                eventSingleBannerData.getSendBannerClickEvent().invoke();
                return Unit.INSTANCE;
            default:
                this.data.getBanner().trackImpression();
                return Unit.INSTANCE;
        }
    }
}
