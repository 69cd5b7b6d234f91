/*
 * View holder that draws RangeUIData into the range row layout. On each bind it pushes the item's
 * bounds and current selection into the seek bar. It then sends the bar's later changes back into
 * the item through setSelectedRange.
 */
package ru.dratevik.app.filters.screen.main.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutFiltersRangeBinding
import ru.dratevik.app.filters.screen.main.adapter.data.RangeUIData
import ru.dratevik.uikit.model.BaseAdapterData

class RangeViewHolder(itemView: View, bind: (View) -> ItemLayoutFiltersRangeBinding) :
        BaseViewHolder<RangeUIData, ItemLayoutFiltersRangeBinding>(itemView, bind) {

    companion object {
        fun createConstructor() =
                GeneralViewHolderConstructor(R.layout.item_layout_filters_range) { view ->
                    RangeViewHolder(view, ItemLayoutFiltersRangeBinding::bind)
                }
    }

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException when the item has a different type.
        data as RangeUIData
        with(binding) {
            // Bounds come first, then the selection, taken from the item's current fields.
            priceRangeSeekBar.setPriceRange(data.min, data.max, data.selectMin, data.selectMax)
            // The listener is set after the range, and a new one on every bind. Each change writes
            // into the currently bound item and calls that item's callback.
            priceRangeSeekBar.listener = { minp, maxp ->
                data.setSelectedRange(minp, maxp)
            }
        }
    }
}
