/*
 * Click handler shared by the pickup order buttons. Action 0 repeats the order, 1 shows all
 * products for the order number, and any other value cancels that order.
 */
package ru.dratevik.app.purchase.summary.holder;

import android.view.View;

public final class PickupOrderClickListener implements View.OnClickListener {

    public final PickupOrderData data;
    public final int action;

    public PickupOrderClickListener(PickupOrderData data, int action) {
        this.data = data;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // This mapping differs from the delivery listener, where 0 shows the products and the
        // default repeats the order.
        switch (action) {
            case 0: {
                data.getRepeatOrder().invoke();
                break;
            }
            case 1: {
                data.getShowAllProducts().invoke(data.getOrderNumber());
                break;
            }
            default: {
                data.getCancelOrder().invoke(data.getOrderNumber());
                break;
            }
        }
    }
}
