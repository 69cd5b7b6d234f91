/*
 * Holder for a saved-address row. It inflates item_address using the parent and passes
 * ItemAddressBinding::bind to the base class. The adapter then reads the card, checkbox, address
 * text and edit icon from the base class's binding.
 */
package ru.dratevik.app.purchase.address.list.adapter.viewholder

import android.view.ViewGroup
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.android.ui.viewbinding.inflateView
import ru.dratevik.app.databinding.ItemAddressBinding

class AddressViewHolder(
    group: ViewGroup
) : BaseViewHolderBinding<ItemAddressBinding>(
    containerView = group.inflateView(R.layout.item_address),
    bind = ItemAddressBinding::bind
) {
    companion object {
        const val viewType = 0
    }
}
