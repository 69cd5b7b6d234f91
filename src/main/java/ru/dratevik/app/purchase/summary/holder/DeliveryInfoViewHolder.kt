/*
 * Shows a DeliveryInfoData in the delivery info layout. The companion's
 * GeneralViewHolderConstructor ties the layout to a factory that builds this holder with its
 * generated binding. bind copies the address, recipient name and phone straight into their views.
 * Each optional field shows or hides its caption according to the Hidable's visibility, and its
 * value goes through setHidableText.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.PurchaseSummaryItemDeliveryInfoBinding
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryInfoViewHolder(
    view: View,
    binding: (View) -> PurchaseSummaryItemDeliveryInfoBinding
) : BaseViewHolder<DeliveryInfoData, PurchaseSummaryItemDeliveryInfoBinding>(view, binding) {

    override fun bind(data: BaseAdapterData) {
        // The unchecked cast throws ClassCastException if any other BaseAdapterData type is passed
        // in.
        val delivery = data as DeliveryInfoData

        with(binding) {
            address.text = delivery.address

            entranceLabel.setVisible(delivery.entrance.isVisible)
            entrance.setHidableText(delivery.entrance)
            apartmentLabel.setVisible(delivery.apartment.isVisible)
            apartment.setHidableText(delivery.apartment)
            floorLabel.setVisible(delivery.floor.isVisible)
            floor.setHidableText(delivery.floor)

            recipientFio.text = delivery.recipientFio
            recipientPhone.text = delivery.recipientPhone

            // The note has an icon in place of a text caption, but it follows the same visibility
            // rule.
            noteIcon.setVisible(delivery.note.isVisible)
            note.setHidableText(delivery.note)
        }
    }

    companion object {
        val create = GeneralViewHolderConstructor(R.layout.purchase_summary_item_delivery_info) { view: View ->
            DeliveryInfoViewHolder(view, PurchaseSummaryItemDeliveryInfoBinding::bind)
        }
    }
}
