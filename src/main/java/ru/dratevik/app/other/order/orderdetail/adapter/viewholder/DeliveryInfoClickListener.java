/*
 * Dispatches a click to one of the callbacks held by a MyOrderDetailsDeliveryInfo, choosing it by
 * the index fixed at construction, so one listener class can serve several views.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder;

import android.view.View;

public final class DeliveryInfoClickListener implements View.OnClickListener {
    public final int index;
    public final MyOrderDetailsDeliveryInfo info;

    public DeliveryInfoClickListener(MyOrderDetailsDeliveryInfo info, int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MyOrderDetailsDeliveryInfo info = this.info;
        // Indexes 0 and 2 both open the map and 1 copies the order id. Any other value, negative
        // ones included, reaches the repeat-pay callback.
        switch (index) {
            case 0:
                info.getOpenMap().invoke();
                return;
            case 1:
                info.getCopyOrderId().invoke();
                return;
            case 2:
                info.getOpenMap().invoke();
                return;
            default:
                info.getOpenRepeatPay().invoke();
                return;
        }
    }
}
