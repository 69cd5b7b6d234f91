package ru.dratevik.app.productsearch.separatesearch.hintsadapter

import androidx.recyclerview.widget.DiffUtil
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData

class HintsDiffCallback : DiffUtil.ItemCallback<HintsAdapterBaseData>() {

    override fun areItemsTheSame(oldItem: HintsAdapterBaseData, newItem: HintsAdapterBaseData): Boolean {
        // A field in equals that changes makes DiffUtil remove and reinsert the item. HintHolderData's
        // equals leaves out the hint itself, so a basket change keeps the row and reaches getChangePayload.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HintsAdapterBaseData, newItem: HintsAdapterBaseData): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun getChangePayload(oldItem: HintsAdapterBaseData, newItem: HintsAdapterBaseData): Any {
        // The adapter reads true as a request to refresh only a HintHolder's basket button.
        return true
    }
}
