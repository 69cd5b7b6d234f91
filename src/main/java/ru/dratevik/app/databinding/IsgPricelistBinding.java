package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The ISG price list included in a product card: the long-dated price line and the short-dated
 * one. LayoutProductCardsBinding looks its views up and builds it.
 */
public final class IsgPricelistBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView longPriceImg;
    public final LinearLayout longPriceLine;
    public final TextView longPriceText;
    public final ImageView shortPriceImg;
    public final LinearLayout shortPriceLine;
    public final TextView shortPriceText;

    public IsgPricelistBinding(LinearLayout rootView, ImageView longPriceImg, LinearLayout longPriceLine,
            TextView longPriceText, ImageView shortPriceImg, LinearLayout shortPriceLine, TextView shortPriceText) {
        this.rootView = rootView;
        this.longPriceImg = longPriceImg;
        this.longPriceLine = longPriceLine;
        this.longPriceText = longPriceText;
        this.shortPriceImg = shortPriceImg;
        this.shortPriceLine = shortPriceLine;
        this.shortPriceText = shortPriceText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
