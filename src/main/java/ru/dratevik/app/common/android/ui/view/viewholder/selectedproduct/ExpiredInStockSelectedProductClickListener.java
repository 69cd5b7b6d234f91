/*
 * Dispatches a click on an expired in-stock product view by its fixed index. Index 0 opens details
 * for the product's search item, 1 repeats that item, 2 asks to pick a new product, and any other
 * index runs the header callback.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

public final class ExpiredInStockSelectedProductClickListener implements View.OnClickListener {
    public ExpiredInStockSelectedProductClickListener(SelectedProductDetails.ExpiredInStockSelectedProduct product , int index) {
        this.index = index;
        this.product = product;
    }

    public final int index;

    public final SelectedProductDetails.ExpiredInStockSelectedProduct product;

    @Override
    public final void onClick(View view) {
        // Negative or larger indices fall through to the header callback and never raise an error.
        switch (index) {
            case 0:
                product.getOnOpenProductDetails().invoke(product.getGoodInSearch());
                break;
            case 1:
                product.getOnRepeatProduct().invoke(product.getGoodInSearch());
                break;
            case 2:
                product.getOnPickNewProduct().invoke();
                break;
            default:
                product.getOnHeaderClick().invoke();
                break;
        }
    }
}
