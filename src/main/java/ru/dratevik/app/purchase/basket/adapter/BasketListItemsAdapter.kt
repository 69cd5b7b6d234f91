/*
 * Shows a mixed list of basket rows, where each row's viewType decides which of the given holder
 * constructors builds its holder. Rows are bound by casting the holder to BaseViewHolder and
 * passing it the item at that position. DiffUtil matches rows by id and redraws a matched row when
 * the old and new items are not equal.
 */
package ru.dratevik.app.purchase.basket.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.purchase.basket.BasketSelectionHandler
import ru.dratevik.uikit.model.BaseAdapterData

class BasketListItemsAdapter(
    private val viewHolderItems: List<BaseViewHolderConstructor>
): ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(SleepNightDiffCallback()) {

    /**
     * This value is handed to each holder as it is created in onCreateViewHolder, so it must be
     * set before rows are created; holders that already exist keep the listener they were given.
     */
    public var clickListener: (Any) -> Unit = BasketSelectionHandler(2)

    override fun getItemViewType(
        position: Int
    ): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as BaseViewHolder<BaseAdapterData, ViewBinding>).bind(
                getItem(position)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,

    viewType: Int
    ): RecyclerView.ViewHolder {
        // The first constructor whose isForViewType accepts the type wins, so the order of
        // viewHolderItems settles overlaps. A view type with no matching constructor makes !!
        // throw a NullPointerException.
        return viewHolderItems.firstOrNull { it.isForViewType(viewType) }!!
            .create(parent, clickListener) as BaseViewHolder<BaseAdapterData, ViewBinding>
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BaseAdapterData>() {

        override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem == newItem
        }

    }
}
