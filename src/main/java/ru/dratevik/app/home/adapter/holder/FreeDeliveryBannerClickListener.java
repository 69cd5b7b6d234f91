/*
 * Click handler shared by the free delivery banner's two controls; the action code fixed at
 * construction picks which callback on the banner data runs.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

public final class FreeDeliveryBannerClickListener implements android.view.View.OnClickListener {
    // Selects which of the banner's click actions this listener performs.
    public final int action;
    public final FreeDeliveryBanner.Data data;

    public FreeDeliveryBannerClickListener(FreeDeliveryBanner.Data data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 opens the free delivery info screen, and every other code runs the banner's close
        // callback.
        switch (this.action) {
            case 0:
                this.data.getOpenFreeDeliveryInfoFragment().invoke();
                break;
            default:
                this.data.getClose().invoke();
                break;
        }
    }
}
