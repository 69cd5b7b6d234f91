/*
 * Click handler for a PromoSimple item: kind 0 runs its open-promo action, and any other kind runs
 * its offline-badge callback. The clicked view is not used.
 */
package ru.dratevik.app.catalog.promolist.adapter;

import android.view.View;

public final class PromoSimpleClickListener implements View.OnClickListener {

    public final int kind;
    public final PromoSimple simple;

    public PromoSimpleClickListener(PromoSimple promoSimple, int kind) {
        this.kind = kind;
        this.simple = promoSimple;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PromoSimple promoSimple = this.simple;
        switch (kind) {
            case 0: {
                // This is the same callback that PromoSimpleClickAction calls for kinds other than
                // 0.
                promoSimple.getOpenPromoAction().invoke();
                break;
            }
            default: {
                promoSimple.getClickOfflineBadge().invoke();
                break;
            }
        }
    }
}
