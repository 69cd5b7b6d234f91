/*
 * Forwards a checked-state change from a CompoundButton to one of two callbacks held by a
 * LoyaltyCardsInfoData.
 */
package ru.dratevik.app.other.profile.newProfile.adapter;

import android.widget.CompoundButton;

public final class LoyaltyCardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoyaltyCardsInfoData data;
    public final int kind;

    public LoyaltyCardCheckedListener(LoyaltyCardsInfoData loyaltyCardsInfoData, int kind) {
        this.kind = kind;
        this.data = loyaltyCardsInfoData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LoyaltyCardsInfoData loyaltyCardsInfoData = this.data;
        // Kind 0 goes to the MnogoRu listener, and any other kind goes to the ZdcPlus listener.
        // Only isChecked is passed; the button itself is dropped.
        switch (this.kind) {
            case 0:
                {
                    // The listener is fetched from the data object on each change, so the callback
                    // set on it at that moment is the one called.
                    loyaltyCardsInfoData.getOnMnogoRuCheckedChangeListener().invoke(isChecked);
                    return;
                }
            default:
                {
                    loyaltyCardsInfoData.getOnZdcPlusCheckedChangeListener().invoke(isChecked);
                    return;
                }
        }
    }
}
