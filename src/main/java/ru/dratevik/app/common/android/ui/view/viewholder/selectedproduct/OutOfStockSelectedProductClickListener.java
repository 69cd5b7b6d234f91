/*
 * Picks between two out-of-stock actions on click. Index 0 asks for analogs of the product and
 * passes its XML id; any other index asks to select a new product.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OutOfStockSelectedProductClickListener implements View.OnClickListener {
    public OutOfStockSelectedProductClickListener(SelectedProductDetails.OutOfStockSelectedProduct product , int index) {
        this.index = index;
        this.product = product;
    }

    public final int index;

    public final SelectedProductDetails.OutOfStockSelectedProduct product;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // Only this branch reads product data; the other callback takes no argument.
                product.getOnSelectAnalogs().invoke(product.getXmlId());
                break;
            default:
                product.getOnSelectNew().invoke();
                break;
        }
    }
}
