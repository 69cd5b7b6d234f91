/*
 * Binds a loaded bundle product card. bind casts the adapter item to BundleUIDialogCardData and
 * sets its image and name. The companion pairs the card layout with a factory that wraps the
 * inflated view and its view-binding.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutProductCardsBundleItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BundleItemDialogViewHolder(
    view: View,
    binder: (View) -> ItemLayoutProductCardsBundleItemBinding
): BaseViewHolder<BundleUIDialogCardData, ItemLayoutProductCardsBundleItemBinding>(
    view, binder
) {

    override fun bind(data: BaseAdapterData) {
        // The cast throws for any item that is not a BundleUIDialogCardData, such as the skeleton,
        // which carries a different layout type.
        data as BundleUIDialogCardData

        with(binding) {
            productImage.loadImageWithPlaceholders(data.pictureSrc)

            productName.text = data.name
        }
    }

    companion object {
        fun viewHolderConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_product_cards_bundle_item,
            { inflatedLayout: View ->
                BundleItemDialogViewHolder(inflatedLayout, ItemLayoutProductCardsBundleItemBinding::bind)
            }
        )
    }
}
