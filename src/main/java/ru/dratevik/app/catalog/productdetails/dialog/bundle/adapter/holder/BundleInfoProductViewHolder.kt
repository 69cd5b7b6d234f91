/*
 * Fills the bundle dialog's header row from InfoProductForBundleDialogData: it loads the image,
 * sets the name and, when an expiry date is present, shows it formatted by DateUtils.
 * viewHolderConstructor pairs the item_bundle_info_product layout with this holder's constructor
 * for the adapter.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.model.InfoProductForBundleDialogData
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemBundleInfoProductBinding
import ru.dratevik.uikit.model.BaseAdapterData

class BundleInfoProductViewHolder(
    containerView: View,
    binder: (View) -> ItemBundleInfoProductBinding = ItemBundleInfoProductBinding::bind,
) : BaseViewHolder<InfoProductForBundleDialogData, ItemBundleInfoProductBinding>(
    containerView, binder
) {

    override fun bind(data: BaseAdapterData) {
        // The adapter must hand this holder only InfoProductForBundleDialogData, because any other
        // type fails the cast.
        data as InfoProductForBundleDialogData
        with(binding) {
            // A null image source or name is bound as an empty string.
            productImage.loadImageWithPlaceholders(data.imgSrc.orEmpty())
            productName.text = data.name.orEmpty()
            // When dateExpired is null, the expiry view keeps whatever text and visibility it
            // already had.
            data.dateExpired?.let { dateExpireString ->
                productDateExpired.apply {
                    // If formatting throws, the expiry view is cleared and hidden, and the rest of
                    // the bind still completes.
                    try {
                        val formattedDate = DateUtils.formatDateDotted(dateExpireString)
                        // An empty formatted date gives empty text and so a hidden view; otherwise
                        // the date is put into the data_validity string.
                        text = if (formattedDate.isEmpty()) {
                            ""
                        } else {
                            context.getString(R.string.data_validity, formattedDate)
                        }
                        setVisible(!text.isNullOrEmpty())
                    } catch (e: Exception) {
                        text = ""
                        setVisible(false)
                    }
                }
            }

        }
    }

    companion object {
        fun viewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_bundle_info_product,
                ::BundleInfoProductViewHolder
            )
    }
}
