/*
 * Forwards a click to one of two view callbacks on an EventSingleBannerData, with the integer
 * variant set at construction choosing which one runs.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder;

import android.view.View;

public final class EventSingleBannerClickListener implements View.OnClickListener {
    public final int variant;
    public final EventSingleBannerData data;

    public EventSingleBannerClickListener(EventSingleBannerData eventSingleBannerData, int variant) {
        this.variant = variant;
        this.data = eventSingleBannerData;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 calls the primary callback; any other value, such as 1 or 7, calls the
        // secondary one. Both callbacks receive the clicked view itself.
        switch (this.variant) {
            case 0:
                EventSingleBannerData eventSingleBannerData = this.data;
                EventSingleBannerHolder.Companion companion = EventSingleBannerHolder.Companion;
                eventSingleBannerData.getOnPrimaryClick().invoke(view);
                return;
            default:
                EventSingleBannerData eventSingleBannerData2 = this.data;
                EventSingleBannerHolder.Companion companion2 = EventSingleBannerHolder.Companion;
                eventSingleBannerData2.getOnSecondaryClick().invoke(view);
                return;
        }
    }
}
