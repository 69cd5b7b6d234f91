/*
 * Handles every clickable control of a related product card in one class, with kind choosing the
 * control. Each click is forwarded to a callback stored on the RelatedItem, along with the data
 * that callback needs.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.view.View;

import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch;

public final class RelatedItemClickListener implements View.OnClickListener {
    // 0: open item, 1: toggle favorite, 2: delete or update product, otherwise: add to basket
    public final int kind;
    
    public final RelatedItem item;
    
    public RelatedItemClickListener(final RelatedItem item,final int kind) {
        this.kind = kind;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        final RelatedItem item = this.item;
        switch (this.kind) {
            case 0: {
                item.getOnOpenItemClick().invoke(item.getShortProductInfoForEvent());
                return;
            } 
            case 1: {
                // The callback gets the XML id and the favorite flag as they stand at click time,
                // both read from the item's GoodInSearch.
                final Function2 onFavoriteItemClick = item.getOnFavoriteItemClick();
                final GoodInSearch good = item.getItem();
                onFavoriteItemClick.invoke(good.getXmlId(), good.getFavorite());
                return;
            }
            case 2: {
                // The values 0 and 1 are passed unchanged on every click of this control, together
                // with the event info.
                item.getOnDeleteOrUpdateProduct().invoke(item.getShortProductInfoForEvent(), 0, 1);
                return;
            }
            default: {
                // Any kind greater than 2, or less than 0, ends up here and adds the product to
                // the basket.
                item.getOnAddBasketClick().invoke(item.getShortProductInfoForEvent());
                return;
            }
        }
    }
}
