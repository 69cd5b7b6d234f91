/*
 * Shows one often-searched product as a titled row in the hints list. creator() ties the
 * search_history_often_item layout to this holder. The click listener is attached once per holder
 * in init. bind then fills the title, always shows the divider and records the entry in item.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.SearchHistoryOftenItemBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.OftenSearchedProductData
import ru.dratevik.uikit.model.BaseAdapterData

class PopularProductHolder(itemView: View) :
    BaseViewHolder<OftenSearchedProductData, SearchHistoryOftenItemBinding>(
        itemView, SearchHistoryOftenItemBinding::bind
    ) {

    /**
     * Public and null until the first bind; after that it holds the entry the row currently shows.
     */
    var item: OftenSearchedProductData? = null

    private val titleView: TextView = binding.itemTitle
    private val dividerView: View = binding.divider

    companion object {
        fun creator() = GeneralViewHolderConstructor(R.layout.search_history_often_item) {
            PopularProductHolder(it)
        }
    }

    init {
        // Built once when the holder is created and given the holder itself rather than an entry,
        // so the same listener serves every entry the holder is later bound to.
        itemView.setOnClickListener(ActionClickListener(14, this))
    }

    override fun bind(data: BaseAdapterData) {
        data as OftenSearchedProductData
        item = data
        titleView.text = data.title
        dividerView.setVisible(true)
    }
}
