/*
 * Shows one recent search as a row with a title, a divider and a separate button. creator() links
 * the search_history_recent_item layout to this holder, and init attaches the listeners once. bind
 * fills the title, applies the entry's own divider flag and records the entry in item.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.SearchHistoryRecentItemBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentItemData
import ru.dratevik.uikit.model.BaseAdapterData

class RecentItemHolder(itemView: View) :
    BaseViewHolder<RecentItemData, SearchHistoryRecentItemBinding>(
        itemView,
        SearchHistoryRecentItemBinding::bind
    ) {

    /**
     * Null until the first bind, then the entry currently shown.
     */
    var item: RecentItemData? = null

    private val titleView: TextView = binding.searchHistoryTitle
    private val dividerView: View = binding.divider

    companion object {
        fun creator() = GeneralViewHolderConstructor(R.layout.search_history_recent_item) {
            RecentItemHolder(it)
        }
    }

    init {
        // The row and its button get the same listener type, told apart only by the second
        // argument: 0 here and 1 for the button. Each listener receives the holder, not an entry.
        binding.root.setOnClickListener(RecentItemClickListener(this, 0))

        binding.searchHistoryBtn.setOnClickListener(RecentItemClickListener(this, 1))
    }


    override fun bind(data: BaseAdapterData) {
        data as RecentItemData
        item = data
        titleView.text = data.title
        // The entry decides whether the divider shows, unlike PopularProductHolder, which always
        // shows it.
        dividerView.setVisible(data.isDividerVisible)
    }
}
