/*
 * Renders the header above a group of recent or often searched entries, and bind writes the
 * entry's title into actionText. creator() links the recent_header layout to this holder, with
 * RecentHeaderBinding::bind as the binding factory.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.RecentHeaderBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.RecentOrOftenSearchedHeaderData
import ru.dratevik.uikit.model.BaseAdapterData

class RecentHeaderHolder(view: View, bindingFactory: ((View) -> RecentHeaderBinding)) :
    BaseViewHolder<RecentOrOftenSearchedHeaderData, RecentHeaderBinding>(view, bindingFactory) {

    companion object {
        fun creator() = GeneralViewHolderConstructor(R.layout.recent_header) {
            RecentHeaderHolder(it, RecentHeaderBinding::bind)
        }
    }

    override fun bind(data: BaseAdapterData) {
        // An item of any other type fails this cast with ClassCastException before the text is
        // touched.
        data as RecentOrOftenSearchedHeaderData
        binding.actionText.text = data.title
    }
}
