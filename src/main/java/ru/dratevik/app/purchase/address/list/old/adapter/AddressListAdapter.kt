/*
 * Shows address rows in a RecyclerView: saved user addresses, an entry for adding a new address,
 * and skeleton placeholders. getItemViewType returns a layout resource id for each item kind.
 * onCreateViewHolder uses that id to pick the holder class, and it inflates skeletons straight
 * from the id. onBindViewHolder then casts the holder to match the item kind, so these three
 * methods must stay in sync. When a new list is submitted, SleepNightDiffCallback decides which
 * rows are kept, moved or rebound.
 */
package ru.dratevik.app.purchase.address.list.old.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SkeletonViewHolder
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.inflateView
import ru.dratevik.app.purchase.address.list.old.adapter.model.AddressListItem
import ru.dratevik.app.purchase.address.list.old.adapter.viewholder.AddNewAddressViewHolder
import ru.dratevik.app.purchase.address.list.old.adapter.viewholder.AddressViewHolder

/**
 * ListAdapter owns the current list; new lists arrive through submitList and are diffed off the
 * main thread before the rows update.
 */
class AddressListAdapter : ListAdapter<AddressListItem, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id from getItemViewType, so any id other than the two address
        // layouts falls through to a SkeletonViewHolder inflated from that id, which here is
        // item_address_skeleton.
        return when (viewType) {
            R.layout.item_address -> AddressViewHolder(parent)
            R.layout.add_new_address_layout -> AddNewAddressViewHolder(parent.inflateView(R.layout.add_new_address_layout))
            else -> SkeletonViewHolder(parent.inflateView(viewType))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below work only because getItemViewType maps each item kind to the layout
        // whose holder onCreateViewHolder builds; a mismatch would throw ClassCastException.
        when (val item = getItem(position)) {
            is AddressListItem.AddNewAddress -> {
                val viewHolder = holder as AddNewAddressViewHolder
                // The listener is set again on every bind, so a recycled row calls the current
                // item's callback.
                viewHolder.itemView.setOnClickListener { item.onNewAddressClicked() }
            }

            is AddressListItem.UserAddressItem -> {
                val viewHolder = holder as AddressViewHolder
                with(viewHolder.binding) {
                    // The selected address is highlighted by a border instead of elevation
                    root.strokeWidth = UnitUtils.dpToPx(if (item.isSelect) 2 else 0, root.context)
                    root.cardElevation = if (item.isSelect) 0f else 4f
                    root.isEnabled = false
                    cbSelected.isChecked = item.isSelect
                    // Both callbacks receive addressId, which may be null, together with the
                    // displayed address text.
                    clAddress.setOnClickListener { item.onAddressSelected(item.addressId, item.addressString) }
                    ivEdit.setOnClickListener { item.onAddressEdit(item.addressId, item.addressString) }
                    deliveryAddress.text = item.addressString
                    tvLastOrderAddress.setVisible(item.isLastOrder)
                }
            }
            is AddressListItem.UserAddressSkeleton -> Unit
        }
    }

    /**
     * Using layout ids as view types keeps each kind distinct without separate constants.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AddressListItem.UserAddressItem -> R.layout.item_address
            is AddressListItem.AddNewAddress -> R.layout.add_new_address_layout
            is AddressListItem.UserAddressSkeleton -> R.layout.item_address_skeleton
        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<AddressListItem>() {
        override fun areItemsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {
            // Two user addresses count as the same row when their text matches, and addressId
            // plays no part. Other pairs compare id, which is the class simple name, so a skeleton
            // never matches the add-new entry.
            return if (oldItem is AddressListItem.UserAddressItem && newItem is AddressListItem.UserAddressItem) {
                oldItem.addressString == newItem.addressString
            } else {
                oldItem.id == newItem.id
            }
        }

        override fun areContentsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {
            return if (oldItem is AddressListItem.UserAddressItem && newItem is AddressListItem.UserAddressItem) {
                // A change only in the callbacks does not cause a rebind.
                oldItem.addressString == newItem.addressString && oldItem.isSelect == newItem.isSelect &&
                    oldItem.isLastOrder == newItem.isLastOrder
            } else {
                // The skeleton object always matches itself. For AddNewAddress the data class hash
                // includes the callback, so a different lambda instance can cause a rebind.
                oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
