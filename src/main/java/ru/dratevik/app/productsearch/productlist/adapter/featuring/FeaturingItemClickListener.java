package ru.dratevik.app.productsearch.productlist.adapter.featuring;

import android.view.View;

import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch;

/**
 * Type picks the action. 0 opens the product, 1 is the favourite click, 2 adds to cart, and any
 * other value calls onItemClick.
 */
public final class FeaturingItemClickListener implements View.OnClickListener {

    public final int type;
    public final FeaturingItem item;

    public FeaturingItemClickListener(FeaturingItem featuringItem, int i) {
        this.type = i;
        this.item = featuringItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeaturingItem featuringItem = this.item;
        switch (i) {
            case 0:
                {
                    int viewType = FeaturingProductsAdapter.FeaturingItemHolder.VIEW_TYPE;
                    Function2 onOpenProduct = featuringItem.onOpenProduct;
                    GoodInSearch good = featuringItem.good;
                    // Only the open branch needs the title. It reads id and title from good, while
                    // the others pass productId.
                    onOpenProduct.invoke(good.id, good.title);
                    return;
                }
            case 1:
                {
                    int viewType = FeaturingProductsAdapter.FeaturingItemHolder.VIEW_TYPE;
                    featuringItem.onFavoriteClick.invoke(featuringItem.productId);
                    return;
                }
            case 2:
                {
                    int viewType = FeaturingProductsAdapter.FeaturingItemHolder.VIEW_TYPE;
                    featuringItem.onAddToCart.invoke(featuringItem.productId, 0, 1);
                    return;
                }
            default:
                {
                    // Type values other than 0, 1 and 2 land here rather than failing.
                    int viewType = FeaturingProductsAdapter.FeaturingItemHolder.VIEW_TYPE;
                    featuringItem.onItemClick.invoke(featuringItem.productId);
                    return;
                }
        }
    }
}
