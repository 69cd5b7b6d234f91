/*
 * One click-listener class serves two banner actions and picks the action by the code given at
 * construction. Code 0 calls invokeBannerClick on the banner data, and any other code calls
 * invokeAdvClick.
 */
package ru.dratevik.app.main.fragment.main.adapter.product;

import android.view.View;

public final class GridBannerClickListener implements View.OnClickListener {
    public final int action;
    public final GridBannerData data;

    public GridBannerClickListener(GridBannerData gridBannerData, int action) {
        this.action = action;
        this.data = gridBannerData;
    }

    @Override
    public final void onClick(View view) {
        GridBannerData gridBannerData;
        switch (this.action) {
            case 0:
                gridBannerData = data;
                gridBannerData.getBannerData().invokeBannerClick();
                return;
            default:
                gridBannerData = data;
                gridBannerData.getBannerData().invokeAdvClick();
        }
    }
}
