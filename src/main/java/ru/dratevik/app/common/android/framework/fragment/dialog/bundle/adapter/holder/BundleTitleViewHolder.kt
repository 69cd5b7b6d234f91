/*
 * Binds the dialog's heading row. bind casts the adapter item to TitleDialogBundleData and shows
 * its title. The companion pairs the title layout with a factory that builds this holder from the
 * inflated view and its view-binding.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutProductTitleDialogBundleItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BundleTitleViewHolder(
    view: View,
    binder: (View) -> ItemLayoutProductTitleDialogBundleItemBinding
): BaseViewHolder<TitleDialogBundleData, ItemLayoutProductTitleDialogBundleItemBinding>(
    view, binder
) {

    override fun bind(data: BaseAdapterData) {
        data as TitleDialogBundleData

        with(binding) {
            // The title is empty when the view model had no bundle info, which leaves this row
            // blank.
            tvTitle.text = data.title
        }
    }

    companion object {
        fun viewHolderConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_product_title_dialog_bundle_item,
            { inflatedLayout: View ->
                BundleTitleViewHolder(inflatedLayout, ItemLayoutProductTitleDialogBundleItemBinding::bind)
            }
        )
    }
}
