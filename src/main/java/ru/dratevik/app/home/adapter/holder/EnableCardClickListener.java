/*
 * Click handler for the enabled loyalty card on the home screen. One class serves two controls:
 * the action code given at construction picks the control, and each click runs a callback held by
 * the card model.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import ru.dratevik.app.common.android.ui.hidable.Hidable;

public final class EnableCardClickListener implements android.view.View.OnClickListener {
    // Selects which of the card's click actions this listener performs.
    public final int action;
    public final LoyaltyInfoFromHomeUI.EnableCard enableCard;

    public EnableCardClickListener(LoyaltyInfoFromHomeUI.EnableCard enableCard, int action) {
        this.action = action;
        this.enableCard = enableCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 opens the discount points history, and any other code handles the barcode.
        switch (this.action) {
            case 0:
                this.enableCard.getOpenDiscountPointsHistory().invoke();
                break;
            default:
                Hidable hidable = this.enableCard.getBarcode();
                // A shown barcode passes its value to the open-barcode callback. A hidden one
                // makes the click do nothing, and any other subtype throws.
                if (hidable instanceof Hidable.Data) {
                    Hidable.Data data = (Hidable.Data) hidable;
                    this.enableCard.getOpenBarcode().invoke(data.getValue());
                    break;
                } else if (!(hidable instanceof Hidable.Hide)) {
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
    }
}
