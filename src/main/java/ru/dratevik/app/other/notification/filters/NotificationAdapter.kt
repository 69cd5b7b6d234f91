/*
 * Shows the notification list, starting with five skeleton placeholders that are replaced by later
 * lists passed to submitList. Each item's type doubles as its view type. onCreateViewHolder picks
 * the first constructor in viewHolderItems that matches that type, and onBindViewHolder binds the
 * item into that holder. The diff callback treats items with the same id as the same item and
 * compares their hash codes to detect content changes.
 */
package ru.dratevik.app.other.notification.filters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.other.notification.filters.NotificationAdapterHelper.SkeletonNotification
import ru.dratevik.uikit.model.BaseAdapterData

class NotificationAdapter(
    val viewHolderItems: List<BaseViewHolderConstructor<*, *>>,
) : ListAdapter<BaseAdapterData, RecyclerView.ViewHolder>(
    SleepNightDiffCallback()
) {

    init {
        // This runs during construction, so skeletons show until the first real list arrives. All
        // five share one id, so DiffUtil sees them as the same item.
        submitList(
            List(5) { SkeletonNotification }
        )
    }



    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<BaseAdapterData, *>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // If no constructor matches viewType, the !! throws. Every item type submitted needs a
        // matching entry in viewHolderItems.
        val constructor = viewHolderItems.firstOrNull { it.matches(viewType) }!!

        @Suppress("UNCHECKED_CAST")
        return BaseViewHolderConstructor.createViewHolder(constructor, parent) as BaseViewHolder<BaseAdapterData, ViewBinding>
    }

    class SleepNightDiffCallback : DiffUtil.ItemCallback<BaseAdapterData>() {
        override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
