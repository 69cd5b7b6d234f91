/*
 * Turns a click on an info row into one of two callbacks from InfoProductDetails.Data. Kind 0 runs
 * the bad-certification click, and any other kind opens the analogs list.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.view.View;

public final class InfoProductClickListener implements View.OnClickListener {
    // selects which click callback this instance triggers
    public final int kind;
    
    public final InfoProductDetails.Data data;
    
    public InfoProductClickListener(final InfoProductDetails.Data data,final int kind) {
        this.kind = kind;
        this.data = data;
    }
    
    @Override
    public final void onClick(final View view) {
        // The clicked view is never consulted, so the outcome depends only on kind.
        switch (this.kind) {
            case 0: {
                this.data.getClickBadCertification().invoke();
                break;
            }
            default: {
                this.data.getAnalogsList().invoke();
                break;
            }
        }
    }
}
