/*
 * One View.OnClickListener serves several buttons: an integer fixed at construction routes each
 * click either to a navigation call on the fragment's history view model or to a loyalty-balance
 * item's optional callback.
 */
package ru.dratevik.app.other.discountpoints;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.HandlerDispatchFunction;

import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData;

public final class DiscountPointsClickListener implements View.OnClickListener {
    // Selects the click handler; 0-2 expect a DiscountPointsFragment target, others a PharmacyLoyaltyBalanceData.
    public final int actionId;
    /**
     * The receiver of the click; its runtime type must match actionId, or onClick fails with a
     * ClassCastException.
     */
    public final Object target;

    public DiscountPointsClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Example: actionId 1 with a fragment target calls openProfile; any value other than 0, 1
        // or 2, say 5, takes the default branch.
        switch (actionId) {
            case 0:
                DiscountPointsFragment discountPointsFragment = (DiscountPointsFragment) target;
                discountPointsFragment.getHistoryViewModel$dratevik_app().openAboutLoyalty();
                break;
            case 1:
                DiscountPointsFragment discountPointsFragment2 = (DiscountPointsFragment) target;
                discountPointsFragment2.getHistoryViewModel$dratevik_app().openProfile();
                break;
            case 2:
                DiscountPointsFragment discountPointsFragment3 = (DiscountPointsFragment) target;
                discountPointsFragment3.getHistoryViewModel$dratevik_app().openHealthCityGame();
                break;
            default:
                PharmacyLoyaltyBalanceData pharmacyLoyaltyBalanceData = (PharmacyLoyaltyBalanceData) target;
                Function0<Unit> onClick = pharmacyLoyaltyBalanceData.getOnClick();
                // A balance item without a callback turns the click into a no-op instead of
                // throwing.
                if (onClick != null) {
                    onClick.invoke();
                    break;
                }
                break;
        }
    }
}
