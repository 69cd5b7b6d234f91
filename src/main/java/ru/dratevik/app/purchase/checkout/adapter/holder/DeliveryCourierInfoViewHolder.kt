/*
 * Displays a courier delivery row. The holder's binding comes from the binder it is given, and
 * bind copies the address and the last-order flag from the adapter item into the views.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemLayoutOrderDeliveryInfoCourierBinding
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCourierInfoData
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryCourierInfoViewHolder(view: View, binder: (View) -> ItemLayoutOrderDeliveryInfoCourierBinding) :
    BaseViewHolder<DeliveryCourierInfoData, ItemLayoutOrderDeliveryInfoCourierBinding>(view, binder) {

    companion object {
        /**
         * Pairs the courier info layout resource with CourierInfoHolderFactory, so an adapter can
         * inflate the row and build this holder from it.
         */
        fun viewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_layout_order_delivery_info_courier,
                CourierInfoHolderFactory
            )
    }

    override fun bind(item: BaseAdapterData) {
        // The cast throws ClassCastException if any other item type reaches this holder, so it
        // must only be registered for DeliveryCourierInfoData.
        item as DeliveryCourierInfoData
        with(binding) {
            tvDeliverySubTitle.text = item.address
            // The label's visibility is set from the item's flag on every bind, so a recycled row
            // does not keep the previous item's state.
            tvLastOrderAddress.setVisible(item.isLastOrderAddress)
        }
    }
}
