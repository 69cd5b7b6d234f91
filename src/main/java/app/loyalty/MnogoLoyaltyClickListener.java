/*
 * Forwards a click to one of the loyalty model's callbacks: mode 0 asks to change the Mnogo.ru
 * card, and any other mode asks to detach it.
 */
package app.loyalty;

import android.view.View;

import ru.dratevik.app.purchase.checkout.adapter.loyalty.model.CheckOutLoyaltyMnogoRu;

public final /* synthetic */ class MnogoLoyaltyClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ CheckOutLoyaltyMnogoRu loyalty;

    /**
     * Any mode other than 0 falls through to the detach branch.
     */
    public /* synthetic */ MnogoLoyaltyClickListener(CheckOutLoyaltyMnogoRu checkOutLoyaltyMnogoRu, int mode) {
        this.mode = mode;
        this.loyalty = checkOutLoyaltyMnogoRu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CheckOutLoyaltyMnogoRu loyalty = this.loyalty;
        switch (this.mode) {
            case 0:
                loyalty.getOnChangeMnogoruCard().invoke();
                return;
            default:
                loyalty.getOnDetachMnogoruCard().invoke();
                return;
        }
    }
}
