/*
 * Click handler for a season selections row holding a left and a right banner. The action code
 * picks both the banner and whether the click counts as a banner click or an ad click.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

import ru.dratevik.app.common.interactor.banner.model.BannerData;

public final class SeasonSelectionsClickListener implements android.view.View.OnClickListener {
    // Selects which banner and which click action this listener handles.
    public final int action;
    public final SeasonSelectionsRowUI.Data data;

    public SeasonSelectionsClickListener(SeasonSelectionsRowUI.Data data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Codes 0 and 1 run the left or right banner's click and then send click metrics for
            // that same banner; the ad click codes below send no metrics.
            case 0:
                BannerData bannerData = this.data.getLeftBanner();
                bannerData.invokeBannerClick();
                this.data.getSendBannerClickMetrics().invoke(bannerData);
                break;
            case 1:
                BannerData bannerData2 = this.data.getRightBanner();
                bannerData2.invokeBannerClick();
                this.data.getSendBannerClickMetrics().invoke(bannerData2);
                break;
            // Code 2 runs the right banner's ad click, and any other code, such as 3, runs the
            // left one's.
            case 2:
                this.data.getRightBanner().invokeAdvClick();
                break;
            default:
                this.data.getLeftBanner().invokeAdvClick();
                break;
        }
    }
}
