/*
 * Two items count as the same product when their xmlIds match. Their contents are compared by data
 * class hashCode, which covers the product and every callback property.
 */
package ru.dratevik.app.productsearch.productlist.adapter.featuring

import androidx.recyclerview.widget.DiffUtil

class FeaturingItemsDiffCallback : DiffUtil.ItemCallback<FeaturingItem>() {
    override fun areItemsTheSame(oldItem: FeaturingItem, newItem: FeaturingItem): Boolean =
        oldItem.item.xmlId == newItem.item.xmlId

    override fun areContentsTheSame(oldItem: FeaturingItem, newItem: FeaturingItem): Boolean =
        oldItem.hashCode() == newItem.hashCode()
}
