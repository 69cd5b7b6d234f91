/*
 * Binds one order row from an OrderHistorySimple: number, product count, status text, color and
 * icon, address, payment method, paid flag and price. Clicks on the row, map, repeat-pay and
 * cancel buttons pass the order id to the item's callbacks. The holder keeps one countdown timer
 * across binds and cancels it before each rebind.
 */
package ru.dratevik.app.other.order.myorders.adapter

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.visible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemMyOrderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class MyOrdersItemHolder(view: View, createBinding: (View) -> ItemMyOrderBinding) :
    BaseViewHolder<OrderHistorySimple, ItemMyOrderBinding>(view, createBinding) {

    /**
     * Timer started by the last bind that showed the repeat-pay button; null until then.
     */
    private var repeatPayTimer: RepeatPayCountDownTimer? = null

    override fun bind(data: BaseAdapterData) {
        data as OrderHistorySimple
        with(binding) {
            val containerPayMethod = payMethod
            val containerMed = buttoncloseOrder
            val orderOpenmap = orderOpenMap
            root.setOnClickListener { data.openOrderDetails(data.orderId) }
            orderNumberIcon.apply {
                // Pickup orders get the pickup icon, all others the delivery icon.
                val drawableRes = if (data.isPickup) R.drawable.ic_delivery_type_pickups else R.drawable.ic_delivery_type
                setImageDrawable(this@MyOrdersItemHolder.context.getDrawable(drawableRes))
            }
            orderNumber.text = formatString(R.string.order_number, data.orderId)
            productCountOrder.text = data.productCountText
            orderStatus.text = data.statusText
            // Tints the status container's existing background drawable rather than replacing it.
            llOrderStatus.background.setTint(binding.root.context.getColor(data.statusColorRes))
            orderStatusIcon.setImageResource(data.statusIconRes)
            orderOpenmap.visible = data.isReadyToPickUp
            orderOpenmap.setOnClickListener { data.openMap(data.orderId) }
            deliveryAddressOrder.text = data.infoText
            containerPayMethod.apply {
                text = data.paymentMethodText
                val cardIcon = context.getDrawable(data.paymentMethodDrawableRes)
                setCompoundDrawablesWithIntrinsicBounds(null, null, cardIcon, null)
            }
            totalPricePaid.setText(if (data.isOrderPaid) R.string.pay_yes_orders else R.string.pay_not_orders)

            totalPrice.setPriceText(data.totalAmount, strikethrough = false)
            with(buttonRepeatPay) {
                // Cancelled first, so a recycled row's old timer cannot keep writing another
                // order's countdown onto this button or hide it when it finishes.
                repeatPayTimer?.cancel()
                // The button shows only for a positive remaining time with repeat pay allowed. For
                // example, 90 000 ms gives a first tick of 90 seconds, shown as 01:30.
                val timer = DateUtils.millisUntil(data.paymentExpirationDate)
                if (timer != null && timer > 0L && data.isAvailableRepeatPay) {
                    visible = true
                    repeatPayTimer = RepeatPayCountDownTimer(timer, this).apply { start() }
                    setOnClickListener { data.repeatPayOrder(data.orderId) }
                } else {
                    visible = false
                }
            }


            // The cancel button is visible only when cancellation is available.
            containerMed.visible = data.isCancellationAvailable
            containerMed.setOnClickListener { data.closeOrder(data.orderId) }
        }
    }

    companion object {
        fun createConstructor(): GeneralViewHolderConstructor<OrderHistorySimple, ItemMyOrderBinding> {
            return GeneralViewHolderConstructor(
                R.layout.item_my_order,
                { MyOrdersItemHolder(it, ItemMyOrderBinding::bind) }
            )
        }
    }
}
