/*
 * Fills the order price summary from DetailingOrderData: the products title with its count, the
 * products sum, courier fee, discount, bonus points and total. The needTotalPrefix flag controls
 * the prefix on both the products sum and the total. Every view is set on each bind, so a recycled
 * holder keeps nothing from an earlier order.
 */
package ru.dratevik.app.purchase.basket.adapter.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.bindDiscount
import ru.dratevik.app.common.android.ui.view.bindPrice
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.common.model.formatters.formatPoints
import ru.dratevik.app.common.model.formatters.formatPrice
import ru.dratevik.app.databinding.ItemLayoutCheckoutPriceBinding
import ru.dratevik.app.purchase.basket.adapter.model.DetailingOrderData

class DetailingInfoViewHolder(
    view: View,
    viewBinding: (View) -> ItemLayoutCheckoutPriceBinding,
) : BaseViewHolder<DetailingOrderData, ItemLayoutCheckoutPriceBinding>(
    containerView = view,
    bind = viewBinding,
) {

    override fun bind(data: DetailingOrderData) = with(binding) {
        // With a positive count the title includes the count, which is also passed as the postfix;
        // zero or a negative count gives the plain title.
        tvProductsTitle.text = if (data.itemsCount > 0) {
            StringFormatter.format(
                resId = R.color.cc_text_secondary_hex,
                prefix = tvProductsTitle.context.getString(R.string.text_products) + "  " + data.itemsCount,
                postfix = "${data.itemsCount}",
                replicate = true,
            )
        } else tvProductsTitle.context.getString(R.string.text_products)
        tvProductsPrice.bindPrice(
            price = data.itemsPrice,
            needPrefix = data.needTotalPrefix,
        )

        tvCourierPrice.setVisible(data.hasCourierPrice)
        tvCourierTitle.setVisible(data.hasCourierPrice)
        // The text is set even while hidden and always carries a leading "+".
        tvCourierPrice.text = "+" + data.courierPrice.formatPrice(false)

        tvDiscount.bindDiscount(data.discount)
        groupDiscount.setVisible(data.hasDiscount)

        // This final decision overrides the hasDiscount visibility above. Null counts as 0.0, so
        // 0.0 hides the group and 150.0 shows it.
        if ((data.discount ?: 0.0) > 0) {
            tvDiscount.bindDiscount(data.discount)
            groupDiscount.setVisible(true)
        } else {
            groupDiscount.setVisible(false)
        }

        groupPoints.setVisible(data.showPoints)
        // Set regardless of showPoints; only the group's visibility depends on it.
        tvPoints.text = "+${data.points.formatPoints()}"

        tvTotalPrice.bindPrice(data.totalPrice, data.needTotalPrefix)
    }

    companion object {

        /**
         * Passes the generated binding function so the base class binds the inflated view.
         */
        fun createConstructor(): GeneralViewHolderConstructor<DetailingOrderData, ItemLayoutCheckoutPriceBinding> =
            GeneralViewHolderConstructor(
                layoutId = R.layout.item_layout_checkout_price,
                init = { DetailingInfoViewHolder(it, ItemLayoutCheckoutPriceBinding::bind) }
            )
    }
}
