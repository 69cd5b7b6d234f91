/*
 * Handles clicks on both buttons of the cancel dialog, with the constructor's kind choosing the
 * action: 0 calls closeOrder on the fragment's view model, and any other value calls dismiss.
 */
package ru.dratevik.app.other.order.common.dialog;

import android.view.View;

import app.callbacks.HandlerDispatchFunction;

public final class OrderCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderCancelDialogFragment fragment;

    public OrderCancelClickListener(OrderCancelDialogFragment orderCancelDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = orderCancelDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched at click time through the fragment. Only 0 is matched, so
        // every other kind, including negatives, falls through to dismiss.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().closeOrder();
                return;
            default:
                this.fragment.getViewModel().dismiss();
                return;
        }
    }
}
