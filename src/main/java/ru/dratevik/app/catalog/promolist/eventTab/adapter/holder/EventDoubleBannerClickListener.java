/*
 * Routes a click on either banner of a two-banner row to the callbacks held by an
 * EventDoubleBannerData, with the integer variant set at construction choosing the callback.
 * Variants 0 and 2 hand the left or right banner to the advertising click callback and nothing
 * else. Variant 1 and the default hand it to the banner click callback and then report the click
 * with a banner index.
 */
package ru.dratevik.app.catalog.promolist.eventTab.adapter.holder;

import android.view.View;

public final class EventDoubleBannerClickListener implements View.OnClickListener {
    public final int variant;
    public final EventDoubleBannerData data;

    public EventDoubleBannerClickListener(EventDoubleBannerData eventDoubleBannerData, int variant) {
        this.variant = variant;
        this.data = eventDoubleBannerData;
    }

    // Variants 0 and 1 belong to the left banner, 2 and the rest to the right one.
    @Override
    public final void onClick(View view) {
        // The clicked view is not used; every branch reads its callbacks and banner from data only
        // when the click happens.
        switch (this.variant) {
            case 0:
                EventDoubleBannerData eventDoubleBannerData = this.data;
                eventDoubleBannerData.getOnAdvClick().invoke(eventDoubleBannerData.getLeftBanner());
                return;
            case 1:
                EventDoubleBannerData eventDoubleBannerData2 = this.data;
                eventDoubleBannerData2.getOnBannerClick().invoke(eventDoubleBannerData2.getLeftBanner());
                // Index 0 stands for the left banner; the right-banner branch below reports 1, so
                // the two indexes must stay paired with their banners.
                eventDoubleBannerData2.getSendBannerClickEvent().invoke(0);
                return;
            case 2:
                EventDoubleBannerData eventDoubleBannerData3 = this.data;
                eventDoubleBannerData3.getOnAdvClick().invoke(eventDoubleBannerData3.getRightBanner());
                return;
            default:
                EventDoubleBannerData eventDoubleBannerData4 = this.data;
                eventDoubleBannerData4.getOnBannerClick().invoke(eventDoubleBannerData4.getRightBanner());
                eventDoubleBannerData4.getSendBannerClickEvent().invoke(1);
                return;
        }
    }
}
