/*
 * Holder for a saved address card: item_address is inflated from the parent group and handed with
 * ItemAddressBinding::bind to BaseViewHolderBinding. The adapter reads the resulting binding to
 * fill and wire the card on every bind.
 */
package ru.dratevik.app.purchase.address.list.old.adapter.viewholder

import android.view.ViewGroup
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.viewbinding.BaseViewHolderBinding
import ru.dratevik.app.common.android.ui.viewbinding.inflateView
import ru.dratevik.app.databinding.ItemAddressBinding

class AddressViewHolder(group: ViewGroup)
    : BaseViewHolderBinding<ItemAddressBinding>(
        group.inflateView(R.layout.item_address),
        ItemAddressBinding::bind) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
