/*
 * Fills no_search_result_layout_v3 from EmptySearchResultData: it sets the header text, shows or
 * hides the edit-filters hint and wires the catalog link to the data's callback. The creator in
 * the companion object builds this holder for that layout.
 */
package ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.NoSearchResultLayoutV3Binding
import ru.dratevik.uikit.model.BaseAdapterData

class EmptySearchResultViewHolder(view: View, binder: (View) -> NoSearchResultLayoutV3Binding) :
    BaseViewHolder<EmptySearchResultData, NoSearchResultLayoutV3Binding>(view, binder) {

    override fun bind(data: BaseAdapterData) {
        // This is an unchecked cast, so any other BaseAdapterData passed here throws
        // ClassCastException.
        data as EmptySearchResultData

        binding.emptyWord.text = data.headerText
        binding.emptyWordEditFilters.setVisible(data.emptyWordEditFiltersVisible)
        // The listener is replaced on each bind, so a reused view calls the callback of the data
        // bound to it last.
        binding.goToCatalogTextView.setOnClickListener { data.openCatalogClick() }
    }

    companion object {
        val creator = GeneralViewHolderConstructor(R.layout.no_search_result_layout_v3) { view: View ->
            EmptySearchResultViewHolder(view, NoSearchResultLayoutV3Binding::bind)
        }
    }
}
