/*
 * View holder that draws FilterItemsInfoData into the info row layout. createConstructor pairs
 * that layout id with a factory that builds the holder around a generated view binding. On each
 * bind the holder copies the texts, sets the info icon's visibility and connects the row and icon
 * clicks to the item's callbacks.
 */
package ru.dratevik.app.filters.screen.main.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemLayoutFiltersInfoBinding
import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData
import ru.dratevik.uikit.model.BaseAdapterData

class FiltersItemsInfoViewHolder(itemView: View, bind: (View) -> ItemLayoutFiltersInfoBinding) :
        BaseViewHolder<FilterItemsInfoData, ItemLayoutFiltersInfoBinding>(itemView, bind) {

    companion object {
        fun createConstructor() =
                GeneralViewHolderConstructor(R.layout.item_layout_filters_info) { view ->
                    FiltersItemsInfoViewHolder(view, ItemLayoutFiltersInfoBinding::bind)
                }
    }

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException when the item has a different type.
        data as FilterItemsInfoData
        with(binding) {
            name.text = data.title
            // The icon is shown only for promo ids.
            iconInfo.setVisible(data.isPromo)
            nameSelect.text = data.endText
            // Listeners are replaced on every bind, so a recycled view always calls the callbacks
            // of the item it last bound.
            root.setOnClickListener {
                // A tap on the whole row passes this filter's id.
                data.clickFilters.invoke(data.id)
            }
            iconInfo.setOnClickListener {
                data.clickInfo.invoke()
            }
        }
    }
}
