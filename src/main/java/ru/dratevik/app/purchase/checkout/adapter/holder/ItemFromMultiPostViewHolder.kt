/*
 * Binds one product row inside a multi-post checkout group. It reads the item's product, loads the
 * rounded image and sets the current and old totals, and it shows the quantity label only when the
 * item has more than one unit. The companion constructor pairs the row layout with the
 * view-binding factory so the list adapter can build holders.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.graphics.Paint
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadRoundedImage
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemCheckoutProductMultiBinding
import ru.dratevik.app.purchase.checkout.adapter.model.ProductCheckout
import ru.dratevik.uikit.model.BaseAdapterData

class ItemFromMultiPostViewHolder(
    itemView: View,
    binding: (View) -> ItemCheckoutProductMultiBinding
) : BaseViewHolder<ProductCheckout.MultiPostProducts.MultiPostProductItem, ItemCheckoutProductMultiBinding>(itemView, binding) {

    companion object {
       /**
        * This constructor is shared by the class, and each holder it creates gets its binding by
        * calling ItemCheckoutProductMultiBinding::bind on the inflated view.
        */
       val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_checkout_product_multi,
            { view -> ItemFromMultiPostViewHolder(view, ItemCheckoutProductMultiBinding::bind) }
        )
    }

    override fun bind(data: BaseAdapterData) {
        val itemData = (data as ProductCheckout.MultiPostProducts.MultiPostProductItem)

        binding.run {
            val result = itemData.item

            productImage.loadRoundedImage(result.image)
            priceProduct.setPriceText(result.totalPrice, false)

            productCount.run {
                priceOldProduct.setPriceText(result.totalPriceOld, false)
                // The count text is formatted from product_order_count_no_dot and result.quantity,
                // and the label is hidden when hasMultipleQuantity is false.
                text = formatString(R.string.product_order_count_no_dot, result.quantity)
                setVisible(itemData.hasMultipleQuantity)
            }

            priceOldProduct.run {
                // OR-ing the flag keeps the other paint flags, and it does no harm when a recycled
                // view already has strike-through set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setVisible(itemData.hasPrice)
            }
        }
    }
}
