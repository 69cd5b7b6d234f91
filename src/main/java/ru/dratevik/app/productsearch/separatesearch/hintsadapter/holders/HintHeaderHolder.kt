/*
 * Shows a section title in the search hints list. bind copies the title from HintHeaderData into
 * the header view, and getConstructor supplies the header layout together with a factory that uses
 * the generated binding.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.SearchHintsHeaderBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintHeaderData
import ru.dratevik.uikit.model.BaseAdapterData

class HintHeaderHolder(view: View, binder: (View) -> SearchHintsHeaderBinding) :
    BaseViewHolder<HintHeaderData, SearchHintsHeaderBinding>(
        view,
        binder
    ) {

    override fun bind(itemData: BaseAdapterData) {
        // The cast throws ClassCastException for any other data type. Otherwise it smart-casts
        // itemData so the next line can read its title.
        itemData as HintHeaderData
        // The header layout consists of a single text view, which is also its root.
        binding.root.text = itemData.title
    }

    companion object {
        fun getConstructor() = GeneralViewHolderConstructor(
            R.layout.search_hints_header,
            { view -> HintHeaderHolder(view, SearchHintsHeaderBinding::bind) }
        )
    }
}
