package ru.dratevik.app.productsearch.productlist.adapter.featuring;

import android.view.View;

import ru.dratevik.app.common.interactor.banner.model.BannerData;

/**
 * One class serves two click targets. Type 0 calls performAction; any other value reports the
 * click, then invokes onBannerClick.
 */
public final class FeaturingBlockClickListener implements View.OnClickListener {

    public final int type;
    public final FeaturingBlock.Data data;

    public FeaturingBlockClickListener(FeaturingBlock.Data data, int i) {
        this.type = i;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeaturingBlock.Data data = this.data;
        switch (i) {
            case 0:
                {
                    FeaturingBlockViewHolder.Companion companion = FeaturingBlockViewHolder.Companion;
                    data.bannerData.performAction();
                    return;
                }
            default:
                {
                    FeaturingBlockViewHolder.Companion companion = FeaturingBlockViewHolder.Companion;
                    BannerData bannerData = data.bannerData;
                    // The click is reported before the navigation callback runs with the banner
                    // target.
                    bannerData.reportClick();
                    data.onBannerClick.invoke(bannerData.target);
                    return;
                }
        }
    }
}
