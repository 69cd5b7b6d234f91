/*
 * Builds the row for a popular request in the hints list from the
 * search_history_requestlike_often_item layout, using the binding factory passed to the
 * constructor. creator() supplies SearchHistoryRequestlikeOftenItemBinding::bind as that factory.
 * Unlike the other holders here, its type parameter accepts any BaseAdapterData, yet bind puts no
 * data into the view.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.SearchHistoryRequestlikeOftenItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PopularRequestHolder(
    view: View,
    bindingFactory: ((View) -> SearchHistoryRequestlikeOftenItemBinding)
) :
    BaseViewHolder<BaseAdapterData, SearchHistoryRequestlikeOftenItemBinding>(
        view, bindingFactory
    ) {
    private val titleView = binding.itemTitle


    companion object {
        fun creator() =
            GeneralViewHolderConstructor(
                R.layout.search_history_requestlike_often_item
            ) {
                PopularRequestHolder(it, SearchHistoryRequestlikeOftenItemBinding::bind)
            }
    }

    init {
        binding.root.setOnClickListener {
        }
    }

    override fun bind(data: BaseAdapterData) {
        // Binding data is not supported by this holder
        throw ClassCastException()
    }
}
