package ru.dratevik.app.productsearch.productlist.adapter.featuring;

import android.view.View;

import ru.dratevik.app.common.interactor.banner.model.BannerData;

/**
 * One class serves two click targets. Type 0 calls invokeAdvClick; any other value reports the
 * click, then invokes invokeBannerClick.
 */
public final class FeaturingBlockClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Each instance always takes the same branch of onClick, so one
     * listener is needed per click target.
     */
    public final int type;
    /**
     * Getters on data run at click time, not at construction, so the callbacks current at the
     * moment of the click are used.
     */
    public final FeaturingBlock.Data data;

    public FeaturingBlockClickListener(FeaturingBlock.Data data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeaturingBlock.Data data = this.data;
        switch (i) {
            case 0:
                {
                    // This path calls no metrics callback.
                    data.getFeaturingBanner().invokeAdvClick();
                    return;
                }
            default:
                {
                    BannerData bannerData = data.getFeaturingBanner();
                    // The metrics callback receives only the banner link, read from the same
                    // BannerData whose click runs next.
                    data.getFeaturingBannerClickMetrics().invoke(bannerData.getBannerLink());
                    bannerData.invokeBannerClick();
                    return;
                }
        }
    }
}
