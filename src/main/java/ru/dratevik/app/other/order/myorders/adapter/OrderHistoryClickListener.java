/*
 * Routes clicks on an order-history row to one of four callbacks, each given the row's order id.
 * Kind 0 opens the order details, 1 opens the map, 2 closes the order and any other kind repeats
 * the payment.
 */
package ru.dratevik.app.other.order.myorders.adapter;

import android.view.View;

public final class OrderHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderHistorySimple simple;

    public OrderHistoryClickListener(OrderHistorySimple orderHistorySimple, int kind) {
        this.kind = kind;
        this.simple = orderHistorySimple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The order id is read from the row at click time. Only 0, 1 and 2 are matched, so any
        // other value, for example 3 or -1, reaches repeatPayOrder.
        switch (this.kind) {
            case 0:
                this.simple.getOpenOrderDetails().invoke(this.simple.getOrderId());
                return;
            case 1:
                this.simple.getOpenMap().invoke(this.simple.getOrderId());
                return;
            case 2:
                this.simple.getCloseOrder().invoke(this.simple.getOrderId());
                return;
            default:
                this.simple.getRepeatPayOrder().invoke(this.simple.getOrderId());
                return;
        }
    }
}
