/*
 * Click handler for the rating items in the blue rating holder. It passes a rating from 1 to 5 to
 * the holder's click listener.
 */
package ru.dratevik.app.purchase.summary.holder;

import android.view.View;

public final class OrderSummaryBlueRatingClickListener implements View.OnClickListener {

    public final int action;
    public final OrderSummaryBlueRatingViewHolder holder;

    public OrderSummaryBlueRatingClickListener(OrderSummaryBlueRatingViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 to 3 send action + 1; for example, action 2 sends 3. Any other value,
        // negatives included, sends 5.
        switch (action) {
            case 0: {
                holder.getClickListener().invoke(1);
                break;
            }
            case 1: {
                holder.getClickListener().invoke(2);
                break;
            }
            case 2: {
                holder.getClickListener().invoke(3);
                break;
            }
            case 3: {
                holder.getClickListener().invoke(4);
                break;
            }
            default: {
                holder.getClickListener().invoke(5);
                break;
            }
        }
    }
}
