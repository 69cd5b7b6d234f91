/*
 * Click handler for a related promo item that forwards each click to a callback held in the promo
 * data, with the action code choosing between them.
 */
package ru.dratevik.app.home.adapter.holder;

import android.view.View;

public final class RelatedPromoClickListener implements android.view.View.OnClickListener {
    // Selects which of the promo's click actions this listener performs.
    public final int action;
    public final RelatedPromo.Data data;

    public RelatedPromoClickListener(RelatedPromo.Data data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Code 0 reports the item's index together with its graph data, while other codes
                // pass only the graph data to the ad click callback.
                this.data.getOnRelatedPromoClick().invoke(this.data.getIndex(), this.data.getRelatedPromoGraphData());
                break;
            default:
                this.data.getOnAdvClick().invoke(this.data.getRelatedPromoGraphData());
                break;
        }
    }
}
