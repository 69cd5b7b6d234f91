package ru.dratevik.app.productsearch.productlist.adapter.featuring;

import android.view.View;

import kotlin.jvm.functions.Function2;

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch;

/**
 * Type picks the action (the adapter's LAMBDA_* constants). 0 is the favourite click, 1 opens the
 * product, 2 updates the basket count, and any other value adds to the basket.
 */
public final class FeaturingItemClickListener implements View.OnClickListener {

    public final int type;
    public final FeaturingItem item;

    public FeaturingItemClickListener(FeaturingItem featuringItem, int type) {
        this.type = type;
        this.item = featuringItem;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FeaturingItem featuringItem = this.item;
        switch (i) {
            case 0:
                {
                    Function2 onFavoriteItemClick = featuringItem.getOnFavoriteItemClick();
                    GoodInSearch good = featuringItem.getItem();
                    // Passes the good and its current favorite flag; the callback decides the new
                    // state.
                    onFavoriteItemClick.invoke(good, good.getFavorite());
                    return;
                }
            case 1:
                {
                    featuringItem.getOnOpenItemClick().invoke(featuringItem.getItem());
                    return;
                }
            case 2:
                {
                    featuringItem.getOnDeleteOrUpdateProduct().invoke(featuringItem.getItem(), 0, 1);
                    return;
                }
            default:
                {
                    // Type values other than 0, 1 and 2 land here rather than failing.
                    featuringItem.getOnAddBasketClick().invoke(featuringItem.getItem());
                    return;
                }
        }
    }
}
