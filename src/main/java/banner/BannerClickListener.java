/*
 * Turns a view click into one of two calls on the held banner data. Variant 0 calls the
 * banner-click hook, and any other variant calls the ad-click hook.
 */
package banner;

import android.view.View;

import ru.dratevik.app.common.interactor.banner.model.BannerData;
import ru.dratevik.app.main.fragment.main.adapter.MainPageBannerInnerAdapter;

public final class BannerClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int variant;
    public final BannerData bannerData;

    public BannerClickListener(BannerData bannerData, int variant) {
        this.variant = variant;
        this.bannerData = bannerData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        BannerData bannerData = this.bannerData;
        // Every value other than 0 takes the ad-click path, negative values included.
        switch (i) {
            case 0:
                bannerData.invokeBannerClick();
                return;
            default:
                bannerData.invokeAdvClick();
                return;
        }
    }
}
