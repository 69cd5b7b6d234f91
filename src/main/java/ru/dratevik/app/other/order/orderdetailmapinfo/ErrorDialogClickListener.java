/*
 * Forwards any click on the view it is attached to to the fragment's view model, asking it to open
 * the error dialog. The clicked view itself is ignored.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final OrderDetailsMapInfoFragment fragment;

    public ErrorDialogClickListener(OrderDetailsMapInfoFragment orderDetailsMapInfoFragment) {
        this.fragment = orderDetailsMapInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().openErrorDialog();
    }
}
