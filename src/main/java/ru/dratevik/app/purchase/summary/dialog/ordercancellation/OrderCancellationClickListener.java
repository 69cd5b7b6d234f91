/*
 * A click listener tied to an OrderCancellationDialogFragment, where kind picks the behaviour.
 * Kinds 0 and 2 run the fragment's dismissAction and then dismiss the dialog. Kind 1 and any other
 * value only dismiss it.
 */
package ru.dratevik.app.purchase.summary.dialog.ordercancellation;

import android.view.View;

public final class OrderCancellationClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderCancellationDialogFragment fragment;

    public OrderCancellationClickListener(OrderCancellationDialogFragment orderCancellationDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = orderCancellationDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderCancellationDialogFragment orderCancellationDialogFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The callback runs before dismiss() is requested, while the fragment reference is
                // still attached.
                orderCancellationDialogFragment.dismissAction.invoke();
                orderCancellationDialogFragment.dismiss();
                return;
            }
            case 1: {
                orderCancellationDialogFragment.dismiss();
                return;
            }
            case 2: {
                orderCancellationDialogFragment.dismissAction.invoke();
                orderCancellationDialogFragment.dismiss();
                return;
            }
            default: {
                orderCancellationDialogFragment.dismiss();
                return;
            }
        }
    }
}
