/*
 * Runs the action passed at construction each time the view is clicked. The index chooses a
 * branch, but every branch invokes the same action.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder;

import android.view.View;

public final class OrderInfoClickListener implements View.OnClickListener {
    public final int index;

    public final androidx.compose.foundation.gestures.f action;

    public OrderInfoClickListener(
            androidx.compose.foundation.gestures.f action,
            int index
    ) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same single invoke, so a click gives the same result whatever the
        // index is.
        switch (this.index) {
            case 0:
                OrderInfoViewHolder.Companion companion = OrderInfoViewHolder.Companion;
                this.action.invoke();
                break;
            default:
                companion = OrderInfoViewHolder.Companion;
                this.action.invoke();
                break;
        }
    }
}
