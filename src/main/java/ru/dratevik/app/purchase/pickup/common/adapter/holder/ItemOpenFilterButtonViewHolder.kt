/*
 * Binds OpenFilterButton data to the button that opens the full filter screen. The button is
 * tinted by isFilterSelect, and taps are passed to the item's openFilter. createConstructor pairs
 * the button layout with this holder for use in an adapter.
 */
package ru.dratevik.app.purchase.pickup.common.adapter.holder

import android.view.View
import androidx.core.content.ContextCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOpenFilterButtonBinding
import ru.dratevik.app.purchase.pickup.common.adapter.model.OpenFilterButton
import ru.dratevik.uikit.model.BaseAdapterData

class ItemOpenFilterButtonViewHolder(
    view: View, viewBinder: (View) -> ItemLayoutOpenFilterButtonBinding
): BaseViewHolder<OpenFilterButton, ItemLayoutOpenFilterButtonBinding>(view, viewBinder) {


    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_open_filter_button
        ) {
            ItemOpenFilterButtonViewHolder(it, ItemLayoutOpenFilterButtonBinding::bind)
        }

    }

    override fun bind(data: BaseAdapterData) {
        val item = data as OpenFilterButton

        val binding = this.binding

        with(binding) {
            // The icon and background tints come from the same flag. When it is set, the icon is
            // white on orange; otherwise it is black on white. Both tints are set on every bind,
            // so a reused view never keeps an old tint.
            openFilterButton.imageTintList = ContextCompat.getColorStateList(
                root.context,
                if (item.isFilterSelect) R.color.white else R.color.black
            )
            openFilterButton.backgroundTintList = ContextCompat.getColorStateList(
                root.context,
                if (item.isFilterSelect) R.color.orange else R.color.white
            )

            // The listener sits on the image, not the root, so only the icon reacts to taps. It
            // opens the filter screen.
            openFilterButton.setOnClickListener { item.openFilter() }
        }
    }
}
