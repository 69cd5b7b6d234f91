/*
 * Click handler for the loyalty card offer shown to a logged-in user, with one instance per
 * control, mapping its action code to a callback on the offer model.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

public final class ReleaseOrActivateLoyaltyCardClickListener implements android.view.View.OnClickListener {
    // Selects which of the offer's click actions this listener performs.
    public final int action;
    public final LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser user;

    public ReleaseOrActivateLoyaltyCardClickListener(LoyaltyInfoFromHomeUI.ReleaseOrActivateLoyaltyCardOfferLoggedUser releaseOrActivateLoyaltyCardOfferLoggedUser, int action) {
        this.action = action;
        this.user = releaseOrActivateLoyaltyCardOfferLoggedUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes the offer, 1 opens activation of an existing card, and any other value, such as
        // 2, opens release of a virtual card.
        switch (this.action) {
            case 0:
                this.user.getCloseOffer().invoke();
                break;
            case 1:
                this.user.getOpenActivateExistingCard().invoke();
                break;
            default:
                this.user.getOpenReleaseVirtualCard().invoke();
                break;
        }
    }
}
