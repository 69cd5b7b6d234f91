/*
 * Sends a click on a loyalty option to the shared select-loyalty callback. The index fixed at
 * construction picks the program, and the program is passed only when its availability flag is
 * true.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder;

import android.view.View;

import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout;

public final class LoyaltyCheckoutClickListener implements View.OnClickListener {
    public final int index;

    public final LoyaltyCheckoutData loyaltyData;

    public LoyaltyCheckoutClickListener(
            LoyaltyCheckoutData loyaltyData,
            int index
    ) {
        this.index = index;
        this.loyaltyData = loyaltyData;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects ZdcPlus. Every other index, such as 1, selects SberSpasibo. If the
        // chosen program is unavailable, the click does nothing.
        switch (this.index) {
            case 0:
                if (this.loyaltyData.isAvailableZdc()) {
                    this.loyaltyData.getSelectLoyalty().invoke(LoyaltyCheckout.ZdcPlus);
                }
                break;
            default:
                if (this.loyaltyData.isAvailableSber()) {
                    this.loyaltyData.getSelectLoyalty().invoke(LoyaltyCheckout.SberSpasibo);
                }
                break;
        }
    }
}
