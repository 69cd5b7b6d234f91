/*
 * Routes a click on an in-stock product view to one of the product's callbacks, chosen by the
 * index fixed at construction. Index 0 opens product details, 1 runs the header callback, and any
 * other value runs the basket action with the product.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

public final class ActiveInStockSelectedProductClickListener implements View.OnClickListener {
    public ActiveInStockSelectedProductClickListener(SelectedProductDetails.ActiveInStockSelectedProduct product , int index) {
        this.index = index;
        this.product = product;
    }

    /**
     * Final, so a listener is tied to one action for its whole life. Each clickable view gets its
     * own instance.
     */
    public final int index;

    public final SelectedProductDetails.ActiveInStockSelectedProduct product;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                product.getOnOpenProductDetails().invoke(product.getProduct());
                break;
            case 1:
                product.getOnHeaderClick().invoke();
                break;
            default:
                product.getBasketAction().invoke(product.getProduct());
                break;
        }
    }
}
