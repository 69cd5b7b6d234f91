/*
 * Click handler shared by the delivery order buttons. Action 0 shows all products for the order
 * number, 1 cancels that order, and any other value repeats the order with no argument.
 */
package ru.dratevik.app.purchase.summary.holder;

import android.view.View;

public final class DeliveryOrderClickListener implements View.OnClickListener {

    public final int action;
    public final DeliveryOrderData data;

    public DeliveryOrderClickListener(DeliveryOrderData data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                data.getShowAllProducts().invoke(data.getOrderNumber());
                break;
            }
            case 1: {
                data.getCancelOrder().invoke(data.getOrderNumber());
                break;
            }
            default: {
                data.getRepeatOrder().invoke();
                break;
            }
        }
    }
}
