/*
 * Binds one product line of an order. It shows the image, name, quantity and current price. When a
 * real discount exists, it also shows the struck-through old price and the discount amount.
 * Everything is derived from item.item on each bind, and the companion supplies the
 * layout-and-binding factory.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData

import android.graphics.Paint
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.getStringFromBinding
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductOrderBinding
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout

class ProductOrderViewHolder(view: View, bindingFactory: (view: View) -> ItemProductOrderBinding
) : BaseViewHolder<ProductCheckout.Product,ItemProductOrderBinding>(view, bindingFactory) {
    override fun bind(item: BaseAdapterData) {
        // The cast throws ClassCastException for anything other than ProductCheckout.Product.
        item as ProductCheckout.Product
        binding.tvOrderProductReceipt.setVisible(item.isAvailable)
        val result = item.item
        binding.ivOrderProductImage.loadImageWithPlaceholders(imageUrl = result.image)
        binding.tvOrderProductName.text = result.name
        // A missing old price becomes 0.0, which hides the old price and the sale badge. For
        // example, old 500.0 and price 450.0 show both with a discount of 50.0, while an old price
        // equal to price also hides them.
        val oldPrice = result.totalPriceOld ?: 0.0
        val price = result.totalPrice
        binding.tvOrderProductPriceOld.setVisible(oldPrice != 0.0 && oldPrice != price)
        binding.productSale.setVisible(oldPrice != 0.0 && oldPrice != price)
        // The old price and discount are written even when hidden, so a recycled row never keeps
        // another product's values.
        binding.tvOrderProductPriceOld.setPriceText(oldPrice, false)
        binding.productSale.setDiscountPrice(oldPrice - price)
        // strike through the old price
        binding.tvOrderProductPriceOld.paintFlags =
            binding.tvOrderProductPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOrderProductPrice.setPriceText(price, false)
        // Quantity is passed as a string into the product_order_count format.
        binding.tvOrderProductCount.text = binding.getStringFromBinding(
            R.string.product_order_count, result.quantity.toString()
        )
    }

    companion object {
        /**
         * Each call returns a new constructor pairing item_product_order with this holder.
         */
        fun holderConstructor() = GeneralViewHolderConstructor(
            R.layout.item_product_order,
            { view -> ProductOrderViewHolder(view) { view ->
                ItemProductOrderBinding.bind(view)
            } }
        )
    }
}
