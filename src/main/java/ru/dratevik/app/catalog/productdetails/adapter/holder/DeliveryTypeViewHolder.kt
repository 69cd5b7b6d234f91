/*
 * Shows a product's delivery options in a RecyclerView row. DeliveryTypeViewHolder takes a
 * DeliveryTypeProductsDetails.Data item, sets the visibility of the delivery, pickup and
 * delivery-type blocks from its flags, writes the pickup minimum-amount text, and routes taps to
 * infoDelivery. The companion's holderConstructor ties the item_product_delivery_type layout to
 * this constructor for adapters.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDeliveryTypeBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryTypeViewHolder(
  view: View,
) : BaseViewHolder<DeliveryTypeProductsDetails.Data, ItemProductDeliveryTypeBinding>(
  view, ItemProductDeliveryTypeBinding::bind
) {

  companion object {
    @JvmField
    val holderConstructor = GeneralViewHolderConstructor(
      R.layout.item_product_delivery_type, ::DeliveryTypeViewHolder
    )
  }

  override fun bind(data: BaseAdapterData): Unit = with(binding) {
    // Any other item type throws ClassCastException here; after this line, data is smart-cast for
    // the rest of the block.
    data as DeliveryTypeProductsDetails.Data
    llDelivery.setVisible(data.isAvailableDelivery)
    llPickup.setVisible(data.anyAvailable)
    dataPickup.text = formatString(R.string.min_amount_pickup, data.minAmountLabel)
    llDeliveryType.setVisible(data.showDelivery)
    // The listener is set again on every bind, so a recycled view calls the current item's
    // `infoDelivery`.
    llDeliveryType.setOnClickListener { data.infoDelivery() }
  }
}
