/*
 * Handles clicks on the empty order-history screen: kind 0 invokes the item's openCatalog callback
 * and any other kind invokes openDiscounts.
 */
package ru.dratevik.app.other.order.myorders.adapter;

import android.view.View;

public final class EmptyScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final EmptyScreenMyOrderHistory history;

    public EmptyScreenClickListener(EmptyScreenMyOrderHistory emptyScreenMyOrderHistory, int kind) {
        this.kind = kind;
        this.history = emptyScreenMyOrderHistory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callbacks are read from the item at click time, and only 0 selects the catalog, so
        // every other value, such as 1 or -1, opens discounts.
        switch (this.kind) {
            case 0:
                this.history.getOpenCatalog().invoke();
                return;
            default:
                this.history.getOpenDiscounts().invoke();
                return;
        }
    }
}
