package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct;

import android.view.View;

/**
 * Maps one clickable element to one callback by index: 0 item, 1 action, 2 replace by item id, any
 * other index shows info.
 */
public final class ExpiredInStockSelectedProductClickListener implements View.OnClickListener {
    public ExpiredInStockSelectedProductClickListener(SelectedProductDetails.ExpiredInStockSelectedProduct product , int index) {
        this.index = index;
        this.product = product;
    }

    public final int index;

    public final SelectedProductDetails.ExpiredInStockSelectedProduct product;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                product.onItemClick.invoke(product.item);
                break;
            case 1:
                product.onActionClick.invoke();
                break;
            case 2:
                // Only the id is passed here, while the item and remove callbacks take the whole
                // item.
                product.onReplaceClick.invoke(product.item.id);
                break;
            default:
                product.onInfoClick.invoke();
                break;
        }
    }
}
