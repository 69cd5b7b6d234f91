/*
 * Renders search hint rows with ListAdapter diffing through HintsDiffCallback. Each row's type
 * selects a holder constructor from a fixed list, and the created holder binds the row itself.
 * Every submitList also reports the submitted list to onListChanged. Because HintsDiffCallback
 * gives the payload true for every changed row, HintHolder rows get a basket-button-only update
 * instead of a full rebind.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.CategoryHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintHeaderHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintSkeletonHolder1Constructor
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintSkeletonHolder2Constructor
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintSkeletonHolder3Constructor
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintsBigSaleHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.NothingFoundHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.PopularProductHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.PopularRequestHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.RecentHeaderHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.RecentItemHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintsAdapterBaseData

/**
 * Every type an item can report must be matched by one of these constructors, or
 * onCreateViewHolder fails. If two constructors match the same type, find takes the first, so
 * order matters.
 */
private fun constructors() = listOf<BaseViewHolderConstructor<*, *>>(
        HintSkeletonHolder1Constructor(),
        HintSkeletonHolder2Constructor(),
        HintSkeletonHolder3Constructor(),
        NothingFoundHolder.creator(),
        RecentHeaderHolder.creator(),
        RecentItemHolder.creator(),
        PopularProductHolder.creator(),
        PopularRequestHolder.creator(),
        CategoryHolder.getConstructor(),
        HintHeaderHolder.getConstructor(),
        HintHolder.getConstructor(),
        HintsBigSaleHolder.holderConstructor,
)

class SearchHintsAdapterNew : ListAdapter<HintsAdapterBaseData, RecyclerView.ViewHolder>(HintsDiffCallback()) {

    // Built once per adapter instance and shared by all holder creation.
    val constructors = constructors()

    // A no-op by default, it is invoked right after each submitList with the same list, which may
    // be null.
    var onListChanged: (newList: List<HintsAdapterBaseData>?) -> Unit = {  }

    override fun submitList(list: List<HintsAdapterBaseData>?) {
        // ListAdapter may compute the diff in the background, so onListChanged can run before the
        // current list reflects the new one.
        super.submitList(list)
        onListChanged(list)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type value is also the view type handed to onCreateViewHolder.
        return getItem(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A type with no matching constructor throws NullPointerException here.
        val ctor = constructors
                .find { ctor -> ctor.matches(viewType) }!!

        // The cast checks that the created holder is a BaseViewHolder, so every holder bound later
        // passes the casts in both onBindViewHolder overloads.
        return BaseViewHolderConstructor
                .createViewHolder(ctor, parent) as BaseViewHolder<HintsAdapterBaseData, ViewBinding>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            this as BaseViewHolder<HintsAdapterBaseData, *>
            bind(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        with(holder) {
            this as BaseViewHolder<HintsAdapterBaseData, *>

            // An empty payload list gives null, which leads to a full bind. A hint row whose
            // basket state changed while it stays equal under equals receives [true] and only
            // redraws its basket button.
            if (this is HintHolder && payloads.firstOrNull() == true) {
                updateBasketButton(getItem(position))
            }
            else {
                // The base implementation ignores payloads and calls the two-argument
                // onBindViewHolder, so all rows other than hint rows get a full bind.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
