/*
 * Binds PriceProductDetails.Data to the price layout. textType decides whether the main text shows
 * the price or the SKU; the old price, discount and points are shown or hidden from their Hidable
 * values. The long-press listener gets the data, this holder and the binding.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.graphics.Paint
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsPriceBinding
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Price block of the product page. A long press on it switches the price text to the SKU and
 * back (PriceLongClickListener).
 */
class PriceProductViewHolder(
    view: View
) : BaseViewHolder<PriceProductDetails.Data, ItemProductDetailsPriceBinding>(view, ItemProductDetailsPriceBinding::bind) {

    enum class TextType { SKU, PRICE }

    /**
     * Kept across rebinds, so a recycled holder shows whichever mode was last set. It starts as
     * PRICE.
     */
    @JvmField
    var textType: TextType = TextType.PRICE

    override fun bind(data: BaseAdapterData) {
        // Any other data type throws ClassCastException here.
        data as PriceProductDetails.Data
        when (textType) {
            TextType.SKU -> showSku(binding, data)
            TextType.PRICE -> showPrice(binding, data)
        }
        with(binding) {
            bindHidable(priceOld, data.priceOld)
            // OR adds strike-through and keeps the other paint flags, so binding again changes
            // nothing.
            priceOld.paintFlags = priceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            bindHidable(discount, data.discounts)
            bindHidable(points, data.points)
            // The listener is replaced on every bind, so it always holds the current data.
            root.setOnLongClickListener(PriceLongClickListener(data, this@PriceProductViewHolder, this))
        }
    }

    fun showSku(binding: ItemProductDetailsPriceBinding, data: PriceProductDetails.Data) {
        binding.price.text = data.sku.orEmpty()
    }

    companion object {

        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_product_details_price,
            ::PriceProductViewHolder
        )

        @JvmStatic
        fun showPrice(binding: ItemProductDetailsPriceBinding, data: PriceProductDetails.Data) {
            binding.price.text = data.price
        }

        /**
         * A Hide value only changes visibility and leaves the old text in place. A null Data value
         * shows empty text.
         */
        private fun bindHidable(view: android.widget.TextView, value: Hidable<*>) {
            view.setVisible(value.isVisible)
            if (value is Hidable.Data<*>) {
                view.text = value.value?.toString().orEmpty()
            }
        }
    }
}
