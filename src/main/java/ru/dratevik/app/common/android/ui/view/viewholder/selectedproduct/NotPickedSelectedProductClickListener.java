/*
 * Sends a click on a not-picked product view to one of two no-argument callbacks. Index 0 selects
 * a product, and any other index, negatives included, shows info.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

public final class NotPickedSelectedProductClickListener implements View.OnClickListener {
    public NotPickedSelectedProductClickListener(SelectedProductDetails.NotPickedSelectedProduct product , int index) {
        this.index = index;
        this.product = product;
    }

    public final int index;

    public final SelectedProductDetails.NotPickedSelectedProduct product;

    @Override
    public final void onClick(View view) {
        // Neither branch reads product data; both callbacks take no arguments.
        switch (index) {
            case 0:
                product.getOnSelectProduct().invoke();
                break;
            default:
                product.getOnInfo().invoke();
                break;
        }
    }
}
