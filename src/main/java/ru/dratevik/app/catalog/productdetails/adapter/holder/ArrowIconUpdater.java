/*
 * Sets an arrow ImageView to the up drawable when expanded and to the down drawable otherwise,
 * wrapped as a Runnable so the update can run later using the state captured when the object was
 * built.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.widget.ImageView;

import ru.dratevik.app.R;

public final class ArrowIconUpdater implements Runnable {
    // selects which variant this instance runs; both update the arrow the same way
    public final int kind;
    
    /**
     * This value is captured once, so the arrow shows the state as it was at construction, not any
     * later change. For example, true always yields arrow_up when run.
     */
    public final boolean expanded;
    public final ImageView arrowView;
    
    public ArrowIconUpdater(final boolean expanded,final ImageView arrowView,final int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.arrowView = arrowView;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                if (this.expanded) {
                    this.arrowView.setImageResource(R.drawable.arrow_up);
                } else {
                    this.arrowView.setImageResource(R.drawable.arrow_down);
                }
                return;
            }
            default: {
                if (this.expanded) {
                    this.arrowView.setImageResource(R.drawable.arrow_up);
                } else {
                    this.arrowView.setImageResource(R.drawable.arrow_down);
                }
                return;
            }
        }
    }
}
