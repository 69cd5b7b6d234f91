/*
 * Fills the order summary card from a `MyOrderDetailsDeliveryInfo`. On each bind, the holder sets
 * texts and icons, tints the status background, shows or hides optional rows and attaches the
 * item's callbacks to the buttons. The repeat-payment button appears only while time remains
 * before the payment deadline, and `startTimer` receives the remaining milliseconds.
 * `createConstructor` registers this holder for the card layout.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemLayoutOrderDetailsFullInfoBinding
import ru.dratevik.app.other.order.myorders.adapter.startTimer
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * `bindingFactory` defaults to the generated view-binding `bind`.
 */
class MyOrderDetailsDeliveryInfoViewHolder(
    view: View,
    bindingFactory: (View) -> ItemLayoutOrderDetailsFullInfoBinding = ItemLayoutOrderDetailsFullInfoBinding::bind
) : BaseViewHolder<MyOrderDetailsDeliveryInfo, ItemLayoutOrderDetailsFullInfoBinding>(view, bindingFactory) {

    /**
     * The cast throws `ClassCastException` if the adapter passes another item type, so
     * registration by layout must stay in step with `MyOrderDetailsDeliveryInfo.type`.
     */
    override fun bind(data: BaseAdapterData) {
        data as MyOrderDetailsDeliveryInfo
        val deliveryDate = data.drugstoreDeliveryDateText
        val comment = data.comment

        val metroStation = data.metroText

        binding.run {
            orderFinal.setVisible(data.isVisibleReadyToPickUp)
            // The pick-up banner and the map link below both call the same `openMap` callback.
            orderFinal.setOnClickListener { data.openMap() }
            this.orderNumber.text = data.orderNumber
            buttonCopy.setOnClickListener { data.copyOrderId() }
            this.orderData.text = data.orderInsertDate
            this.orderStatus.text = data.statusText
            // The status colour is applied as a tint on the existing background drawable, not as a
            // new background.
            llOrderStatus.background.setTint(context.getColor(data.statusColorRes))
            this.orderStatusIcon.setImageResource(data.statusIconRes)

            val btnRepeatPay = this.buttonRepeatPay

            // Repeat payment is offered only while the payment deadline has not yet passed
            val expTimeInMs = DateUtils.millisUntil(data.paymentExpirationDate)
            // All three conditions must hold. For example, a deadline 90 s ahead gives 90000, so
            // the button is shown with the timer; a passed deadline gives a non-positive value,
            // and the button is hidden.
            if (expTimeInMs != null && expTimeInMs > 0 && data.isAvailableRepeatPay) {
                btnRepeatPay.setVisible(true)
                startTimer(expTimeInMs, btnRepeatPay)
                btnRepeatPay.setOnClickListener { data.openRepeatPay() }
            } else {
                // The explicit hide matters because holders are reused, and a button shown for an
                // earlier order would otherwise stay visible.
                btnRepeatPay.setVisible(false)
            }

            this.orderDeliveryType.text = data.deliveryTypeText
            this.orderDeliveryTypeTitle.setCompoundDrawablesWithIntrinsicBounds(
                orderDeliveryTypeTitle.context.getDrawable(data.deliveryTypeIcon), null, null, null
            )
            this.orderRecipient.text = data.recipientName
            this.orderPayMethod.text = data.paymentMethodText

            this.orderPayMethodTitle.setCompoundDrawablesWithIntrinsicBounds(
                orderPayMethodTitle.context.getDrawable(data.paymentMethodDrawableRes), null, null, null
            )
            this.orderAddress.text = data.address

            // Each optional row's container visibility follows `isVisible` on its `Hidable`, while
            // `setHidableText` fills the text view inside it.
            llMetro.setVisible(metroStation.isVisible)
            orderMetro.setHidableText(metroStation)

            this.orderOpenMap.setOnClickListener { data.openMap() }
            this.orderDrugstoreDeliveryDate.setHidableText(deliveryDate)
            drugstoreData.setVisible(deliveryDate.isVisible)
            this.productCount.text = data.countProduct.toString()
            orderComment.setHidableText(comment)
            llCommentDelivery.setVisible(comment.isVisible)
        }
    }

    companion object {
        /**
         * Pairs the card layout with a factory that uses the default binding.
         */
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_details_full_info,
            { view -> MyOrderDetailsDeliveryInfoViewHolder(view) }
        )
    }
}
