package ru.dratevik.app.purchase.summary.holder;

import android.view.View;

/**
 * Every action value, 0 or any other, invokes data.getPrimary() with no argument, so action does not
 * change what a click does.
 */
public final class HealthCityBannerClickListener implements View.OnClickListener {

    public final HealthCityBannerData data;
    public final int action;

    public HealthCityBannerClickListener(HealthCityBannerData data, int action) {
        this.data = data;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                data.getPrimary().invoke();
                break;
            }
            default: {
                data.getPrimary().invoke();
                break;
            }
        }
    }
}
