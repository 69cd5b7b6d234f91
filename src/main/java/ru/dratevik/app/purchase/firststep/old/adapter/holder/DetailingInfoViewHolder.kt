/*
 * Fills the order price summary row: goods count and price, optional courier fee, discount, bonus
 * points and total. bind casts the adapter item to DetailingOrderData and writes its fields into
 * views from the binding built by CheckoutPriceBinder. createViewHolderConstructor pairs the
 * item_layout_checkout_price layout with this holder.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setDiscountPrice
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.ItemLayoutCheckoutPriceBinding
import ru.dratevik.app.purchase.firststep.old.adapter.model.DetailingOrderData
import ru.dratevik.uikit.model.BaseAdapterData

class DetailingInfoViewHolder(
    view: View,
    bindingInflater: (View) -> ItemLayoutCheckoutPriceBinding
) : BaseViewHolder<DetailingOrderData, ItemLayoutCheckoutPriceBinding>(view, bindingInflater) {

    companion object {
        fun createViewHolderConstructor() =
            GeneralViewHolderConstructor(R.layout.item_layout_checkout_price) { view ->
                DetailingInfoViewHolder(
                    view,
                    CheckoutPriceBinder::bind
                )
            }
    }

    override fun bind(data: BaseAdapterData) {
        // A cast, not a check: an item of any other type throws ClassCastException.
        data as DetailingOrderData
        val discount = data.discount
        val hasCourierPrice = data.hasCourierPrice
        val needTotalPrefix = data.needTotalPrefix
        // With itemsCount 3 the title is the goods label, two spaces and "3", and "3" is passed to
        // highlightSpan with gray_3; a count of zero or below shows the bare label.
        binding.tvPriceProductTitle.text = if (data.itemsCount > 0) {
            StringFormatter.highlightSpan(
                "${binding.tvPriceProductTitle.context.getString(R.string.goods)}  ${data.itemsCount}",
                data.itemsCount.toString(),
                R.color.gray_3,
                false
            )
        } else {
            binding.tvPriceProductTitle.context.getString(R.string.goods)
        }
        // needTotalPrefix is passed through unchanged for both this price and the total below.
        binding.tvPriceProduct.setPriceText(data.itemsPrice, needTotalPrefix)
        binding.tvDeliveryPrice.setVisible(hasCourierPrice)
        binding.tvDeliveryPriceTitle.setVisible(hasCourierPrice)
        // The text is written whether or not hasCourierPrice hides the fee views.
        binding.tvDeliveryPrice.text = "+${data.courierPrice?.formatPriceRubles(false)}"
        binding.discountTextView.setDiscountPrice(discount)
        binding.groupDiscounts.setVisible(data.hasDiscount)
        // This check decides visibility over the hasDiscount setting just above: a discount of
        // 150.0 shows the group, while null or 0.0 hides it even when hasDiscount is true.
        if ((discount ?: 0.0) > 0) {
            binding.discountTextView.setDiscountPrice(discount)
            binding.groupDiscounts.setVisible(true)
        } else {
            binding.groupDiscounts.setVisible(false)
        }
        binding.groupPoints.setVisible(data.showPoints)
        // Points get a plus prefix and are written even when showPoints hides the group.
        binding.tvPointsValue.text = "+${data.points.formatIntPrice()}"
        binding.totalPriceTextView.setPriceText(data.totalPrice, needTotalPrefix)
    }
}
