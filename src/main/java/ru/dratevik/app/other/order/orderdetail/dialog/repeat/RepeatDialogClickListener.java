/*
 * Routes a click in the repeat-order dialog to the fragment's view model, with the index given at
 * construction choosing the action.
 */
package ru.dratevik.app.other.order.orderdetail.dialog.repeat;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class RepeatDialogClickListener implements View.OnClickListener {
    public final OrderRepeatDialogFragment fragment;
    public final int index;

    public RepeatDialogClickListener(OrderRepeatDialogFragment orderRepeatDialogFragment, int index) {
        this.index = index;
        this.fragment = orderRepeatDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens the basket. Every other index dismisses, so an unexpected index closes the
        // dialog instead of failing.
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().openBasket();
                return;
            default:
                this.fragment.getViewModel().dismiss();
                return;
        }
    }
}
