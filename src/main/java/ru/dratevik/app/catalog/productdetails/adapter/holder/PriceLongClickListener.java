/*
 * Lets a long press on the price item toggle the holder between showing the price and showing the
 * SKU. The current mode is kept in the holder's textType field, so the next press flips it back.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import ru.dratevik.app.databinding.ItemProductDetailsPriceBinding;

public final class PriceLongClickListener implements View.OnLongClickListener {
    
    public final PriceProductDetails.Data data;
    public final PriceProductViewHolder holder;
    public final ItemProductDetailsPriceBinding binding;
    
    public PriceLongClickListener(final PriceProductDetails.Data data,final PriceProductViewHolder holder,final ItemProductDetailsPriceBinding binding) {
        this.data = data;
        this.holder = holder;
        this.binding = binding;
    }
    
    // switches the shown text between price and SKU
    @Override
    public final boolean onLongClick(final View view) {
        final PriceProductDetails.Data data = this.data;
        // TextUtils.isEmpty covers both a null and an empty SKU. With no SKU to show, the press is
        // still consumed but the mode stays unchanged.
        if (TextUtils.isEmpty(data.getSku())) {
            return true;
        }
        final PriceProductViewHolder holder = this.holder;
        final int ordinal = holder.textType.ordinal();
        final ItemProductDetailsPriceBinding binding = this.binding;
        // Ordinal 1 switches to SKU and ordinal 0 switches to PRICE. Any further enum constant
        // reaches the throw.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The field is set before the binding is redrawn, so the stored mode matches what is
            // displayed.
            holder.textType = PriceProductViewHolder.TextType.SKU;
            holder.showSku(binding, data);
            return true;
        }
        holder.textType = PriceProductViewHolder.TextType.PRICE;
        PriceProductViewHolder.showPrice(binding, data);
        return true;
    }
}
