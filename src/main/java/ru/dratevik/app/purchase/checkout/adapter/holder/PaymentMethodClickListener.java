/*
 * Click listener whose behaviour depends on the index given at construction. Index 0 only reads
 * PaymentMethodViewHolder's Companion, and any other index matches no branch.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder;

import android.view.View;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int index;

    public PaymentMethodClickListener(
            int index
    ) {
        this.index = index;
    }

    private void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PaymentMethodViewHolder.Companion companion = PaymentMethodViewHolder.Companion;
                break;
        }
    }
}
