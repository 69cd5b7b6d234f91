/*
 * Handles clicks on an order-detail product row. Depending on the index given at construction, it
 * sends either a product click or a favourite toggle to the callbacks stored on the
 * MyOrderDetailsProduct.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public final int index;
    public final MyOrderDetailsProduct product;

    public ProductClickListener(MyOrderDetailsProduct myOrderDetailsProduct, int index) {
        this.index = index;
        this.product = myOrderDetailsProduct;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MyOrderDetailsProduct product = this.product;
        // Index 0 is the row click, and every other value goes to the favourite branch.
        switch (index) {
            case 0:
                MyOrderDetailsProductViewHolder.Companion companion = MyOrderDetailsProductViewHolder.Companion;
                String xmlId = product.getXmlId();
                // A product with a null xmlId ignores the click. The id is only checked here and
                // is not passed on.
                if (xmlId != null) {
                    // Passes the product's current favourite flag and a fixed false as the second
                    // argument.
                    product.getOnProductClick().invoke(product.isFavorite(), false);
                    return;
                }
                return;
            default:
                MyOrderDetailsProductViewHolder.Companion companion2 = MyOrderDetailsProductViewHolder.Companion;
                String favoriteXmlId = product.getXmlId();
                // Uses the same null guard as the row click, so a product without an xmlId cannot
                // have its favourite state toggled.
                if (favoriteXmlId != null) {
                    product.getOnFavoriteItemClick().invoke(product.isFavorite());
                    return;
                }
                return;
        }
    }
}
