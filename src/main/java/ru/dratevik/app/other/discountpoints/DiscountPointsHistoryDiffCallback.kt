/*
 * Tells ListAdapter when two BaseAdapterData entries are the same row, by id, and when that row
 * needs rebinding.
 */
package ru.dratevik.app.other.discountpoints

import androidx.recyclerview.widget.DiffUtil

import ru.dratevik.uikit.model.BaseAdapterData

class DiscountPointsHistoryDiffCallback: DiffUtil.ItemCallback<BaseAdapterData>() {
    /**
     * Singleton rows such as the empty and loader entries have fixed class-name ids, so each one
     * matches itself across lists.
     */
    override fun areItemsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
        return oldItem.id == newItem.id
    }

    // Contents are compared by their hash codes
    override fun areContentsTheSame(oldItem: BaseAdapterData, newItem: BaseAdapterData): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

}
