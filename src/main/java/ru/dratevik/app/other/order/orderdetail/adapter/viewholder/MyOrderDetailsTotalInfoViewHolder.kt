/*
 * Fills the order summary row. Each amount's row is shown or hidden by that amount's isVisible
 * flag. The item count is highlighted inside the header text. The repeat and cancel buttons are
 * shown and wired to the item's callbacks. The repeat button's colors depend on whether cancelling
 * is offered, so check both buttons when changing either.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import ru.dratevik.uikit.model.BaseAdapterData
import android.content.res.ColorStateList
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemLayoutOrderDetailsTotalInfoBinding

class MyOrderDetailsTotalInfoViewHolder(
    view: View,
    bind: (View) -> ItemLayoutOrderDetailsTotalInfoBinding
) : BaseViewHolder<MyOrderDetailsTotalInfo, ItemLayoutOrderDetailsTotalInfoBinding>(
    view, bind
) {
    /**
     * Only MyOrderDetailsTotalInfo items may reach this holder; any other type fails the cast.
     */
    override fun bind(data: BaseAdapterData) { data as MyOrderDetailsTotalInfo
        with(binding) {
            rlPriceItemDelivery.setVisible(data.deliveryPrice.isVisible)

            // itemsCount is formatted into goods_quantity, then the same count is passed again so
            // highlightSpanPlain can color it gray_3 inside that text.
            val itemsText = orderItemsSize.context.getString(
                R.string.goods_quantity,
                data.itemsCount
            )
            orderItemsSize.text = StringFormatter.highlightSpanPlain(itemsText, data.itemsCount, R.color.gray_3)

            // Each container row's visibility follows the isVisible flag of the same value whose
            // text it holds, so a hidden amount hides its whole line.
            orderPriceItemDelivery.setHidableText(data.deliveryPrice)
            orderTotalDelivery.setHidableText(data.totalDelivery)
            rlTotalDelivery.setVisible(data.totalDelivery.isVisible)
            orderTotalBallDic.setHidableText(data.totalBallDic)
            rlTotalBallDic.setVisible(data.totalBallDic.isVisible)
            rlTotalBall.setVisible(data.totalBall.isVisible)
            orderTotalBall.setHidableText(data.totalBall)
            rlTotalSale.setVisible(data.totalSale.isVisible)
            orderTotalSale.setHidableText(data.totalSale)

            orderTotalCost.setHidableText(data.totalCost)

            repeatOrderButton.apply {
                // If the cancel button is shown, the repeat button takes the White style;
                // otherwise it takes the Orange style.
                val buttonStyle = if (data.isCancelAvailable) {
                    MyOrderDetailsTotalInfo.RepeatOrderButtonStyle.White
                } else {
                    MyOrderDetailsTotalInfo.RepeatOrderButtonStyle.Orange
                }

                backgroundTintList = ColorStateList.valueOf(context.getColor(buttonStyle.backgroundRes))
                setTextColor(context.getColor(buttonStyle.textColorRes))
                // isRepeatAvailable is compared with true, so null hides the button just as false
                // does.
                setVisible(data.isRepeatAvailable == true)
                setOnClickListener {
                    data.onRepeatOrderClick()
                }
            }
            cancelOrderButton.apply {
                // Visibility and listeners are reset on every bind, so a recycled row does not
                // keep the previous order's buttons.
                setVisible(data.isCancelAvailable)
                setOnClickListener {
                    data.onCancelOrderClick()
                }
            }
        }
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_details_total_info
        ) { view ->
            MyOrderDetailsTotalInfoViewHolder(view, ItemLayoutOrderDetailsTotalInfoBinding::bind)
        }
    }
}
