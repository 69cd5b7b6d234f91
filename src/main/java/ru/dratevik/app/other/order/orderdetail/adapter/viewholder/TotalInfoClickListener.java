/*
 * Forwards a click to one of two callbacks on a MyOrderDetailsTotalInfo, picked by the index fixed
 * at construction.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder;

import android.view.View;

public final class TotalInfoClickListener implements View.OnClickListener {
    public final int index;
    public final MyOrderDetailsTotalInfo info;

    public TotalInfoClickListener(MyOrderDetailsTotalInfo myOrderDetailsTotalInfo, int index) {
        this.index = index;
        this.info = myOrderDetailsTotalInfo;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MyOrderDetailsTotalInfo info = this.info;
        // 0 repeats the order, and any other value, not only 1, triggers cancellation.
        switch (index) {
            case 0:
                info.getOnRepeatOrderClick().invoke();
                return;
            default:
                info.getOnCancelOrderClick().invoke();
                return;
        }
    }
}
