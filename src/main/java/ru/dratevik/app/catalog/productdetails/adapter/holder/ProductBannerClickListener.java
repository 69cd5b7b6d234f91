/*
 * Forwards clicks on the product details banner and on its label to callbacks exposed by the
 * banner view holder.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.view.View;

public final class ProductBannerClickListener implements View.OnClickListener {
    // 0: banner click, otherwise: label click
    public final int kind;
    
    /**
     * The holder is queried on every click, so the callbacks used are those it returns at that
     * moment, not ones fixed when this listener was created.
     */
    public final ProductDetailsBannerViewHolder holder;
    
    public ProductBannerClickListener(final ProductDetailsBannerViewHolder holder,final int kind) {
        this.kind = kind;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                this.holder.getOnBannerClick().invoke();
                return;
            } 
            default: {
                this.holder.getOnLabelClick().invoke();
                return;
            }
        }
    }
}
