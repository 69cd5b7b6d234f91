/*
 * Click handler for the order info block of an order summary. It routes a click to the
 * show-all-products or cancel callback held by data.
 */
package ru.dratevik.app.purchase.summary.holder;

import android.view.View;

/**
 * action 0 shows all products and any other value cancels. Both need data.getOrderNumber().
 */
public final class OrderSummaryOrderInfoMultiClickListener implements View.OnClickListener {

    public final int action;
    public final OrderSummaryOrderInfoMulti data;

    public OrderSummaryOrderInfoMultiClickListener(OrderSummaryOrderInfoMulti data, int action) {
        this.action = action;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                String orderNumber = data.getOrderNumber();
                // A null order number makes the click do nothing, so no callback is invoked.
                if (orderNumber != null) {
                    data.getShowAllProducts().invoke(orderNumber);
                    break;
                }
                break;
            }
            default: {
                String orderNumber = data.getOrderNumber();
                // Same null guard as above: with no order number, the cancel callback is skipped
                // without any error.
                if (orderNumber != null) {
                    data.getCancelOrder().invoke(orderNumber);
                    break;
                }
                break;
            }
        }
    }
}
