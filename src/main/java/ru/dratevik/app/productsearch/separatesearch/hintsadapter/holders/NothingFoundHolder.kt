/*
 * Supplies the row for a NothingFoundData entry in the hints list. Its content comes entirely from
 * the nothing_hint_item layout, so bind puts no data into it. creator() wraps each inflated view
 * in a holder that uses NothingHintItemBinding::bind.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.NothingHintItemBinding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.NothingFoundData
import ru.dratevik.uikit.model.BaseAdapterData

class NothingFoundHolder(view: View, bindingFactory: ((View) -> NothingHintItemBinding)) :
    BaseViewHolder<NothingFoundData, NothingHintItemBinding>(view, bindingFactory) {

    companion object {
        fun creator() = GeneralViewHolderConstructor(R.layout.nothing_hint_item) {
            NothingFoundHolder(it, NothingHintItemBinding::bind)
        }
    }

    override fun bind(data: BaseAdapterData) {
        // The cast only checks the type, and any other item makes it throw ClassCastException.
        data as NothingFoundData
    }
}
