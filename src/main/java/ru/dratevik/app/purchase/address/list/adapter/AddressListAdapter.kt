/*
 * Shows saved address cards, an add-new-address row and skeleton placeholders in a RecyclerView.
 * getItemViewType maps each item kind to a layout resource id, and onCreateViewHolder turns that
 * id back into a holder. onBindViewHolder fills a saved address card and wires the item's lambdas
 * to its clicks. The nested diff callback tells the ListAdapter which rows are the same and which
 * need rebinding when a new list is submitted.
 */
package ru.dratevik.app.purchase.address.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SkeletonViewHolder
import ru.dratevik.app.common.android.ui.viewbinding.inflateView
import ru.dratevik.app.purchase.address.list.adapter.model.AddressListItem
import ru.dratevik.app.purchase.address.list.adapter.viewholder.AddNewAddressViewHolder
import ru.dratevik.app.purchase.address.list.adapter.viewholder.AddressViewHolder

class AddressListAdapter : ListAdapter<AddressListItem, RecyclerView.ViewHolder>(
    SleepNightDiffCallback()
) {

    /**
     * Layout ids double as view types, so onCreateViewHolder switches on the same values and can
     * inflate the skeleton straight from its id.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AddressListItem.UserAddressItem -> {
                R.layout.item_address
            }

            is AddressListItem.AddNewAddress -> {
                R.layout.add_new_address_layout
            }
            is AddressListItem.UserAddressSkeleton -> {
                R.layout.item_address_skeleton
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            is AddressListItem.UserAddressItem -> {
                val binding = (holder as AddressViewHolder).binding
                val card = binding.root
                val isSelect = item.isSelect
                // Selected card gets a stroke instead of elevation
                card.strokeWidth = UnitUtils.dpToPx(if (isSelect) 2 else 0, card.context)
                card.cardElevation = if (isSelect) 0f else 4f
                binding.root.isEnabled = false
                binding.cbSelected.isChecked = isSelect
                // Listeners are set on every bind, so a recycled holder drops the previous row's
                // lambdas.
                binding.clAddress.setOnClickListener {
                    item.onAddressSelected(item.addressId, item.addressString)
                }
                binding.ivEdit.setOnClickListener {
                    item.onAddressEdit(item.addressId, item.addressString)
                }
                binding.deliveryAddress.text = item.addressString
                binding.tvLastOrderAddress.setVisible(item.isLastOrder)
            }

            is AddressListItem.AddNewAddress -> {
                (holder as AddNewAddressViewHolder).itemView.setOnClickListener {
                    item.onNewAddressClicked()
                }
            }

            is AddressListItem.UserAddressSkeleton -> {
                // Skeleton items have nothing to bind
            }
        }
    }

    /**
     * Any type other than the two known layouts gets a SkeletonViewHolder inflated from the id
     * itself, which matches the only other value getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_address -> {
                AddressViewHolder(parent)
            }

            R.layout.add_new_address_layout -> {
                val layout = parent.inflateView(R.layout.add_new_address_layout)
                AddNewAddressViewHolder(layout)
            }

            else -> {
                SkeletonViewHolder(parent.inflateView(viewType))
            }
        }
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<AddressListItem>() {

        /**
         * Saved addresses are matched by text because every UserAddressItem has the same id, its
         * class name. Other kinds compare ids, so two AddNewAddress items count as one row and a
         * skeleton never matches an address. A changed address text is therefore handled as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {

            return if (oldItem is AddressListItem.UserAddressItem && newItem is AddressListItem.UserAddressItem) {
                oldItem.addressString == newItem.addressString
            } else {
                oldItem.id == newItem.id
            }
        }

        override fun areContentsTheSame(oldItem: AddressListItem, newItem: AddressListItem): Boolean {
            // Only text, selection and the last-order flag are compared, so a change in the
            // callbacks alone does not rebind the row.
            if (oldItem is AddressListItem.UserAddressItem && newItem is AddressListItem.UserAddressItem) {
                if (oldItem.addressString != newItem.addressString) return false
                if (oldItem.isSelect != newItem.isSelect) return false
                if (oldItem.isLastOrder != newItem.isLastOrder) return false
            } else {
                // AddNewAddress is a data class whose hash includes its lambda, so a different
                // lambda instance may force a rebind; the skeleton object always matches itself.
                if (oldItem.hashCode() != newItem.hashCode()) return false
            }

            return true
        }
    }
}
