/*
 * Click handler for the virtual card release offer; the action code set at construction decides
 * whether a click closes the offer or starts card release.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

public final class ReleaseVirtualCardOfferClickListener implements android.view.View.OnClickListener {
    // Selects which of the offer's click actions this listener performs.
    public final int action;
    public final LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams params;

    public ReleaseVirtualCardOfferClickListener(LoyaltyInfoFromHomeUI.LoyaltyCardReleaseOfferParams loyaltyCardReleaseOfferParams, int action) {
        this.action = action;
        this.params = loyaltyCardReleaseOfferParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 runs the close callback, and any other value runs the release callback.
        switch (this.action) {
            case 0:
                this.params.getOnCloseClick().invoke();
                break;
            default:
                this.params.getOnReleaseCardClick().invoke();
                break;
        }
    }
}
