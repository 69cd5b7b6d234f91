/*
 * List view holder that shows the personal-products banner and reports taps upward. The companion
 * creator links the banner layout id to a factory, so an adapter can build the holder with its
 * action callback. Bind then makes a click anywhere on the item send OpenPersonalProductsAction
 * through that callback.
 */
package ru.dratevik.app.favorit.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.databinding.ItemLayoutPersonalProductsBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction

class PersonalProductsBannerViewHolder(
    view: View,
    val onAction: (ViewHolderAction) -> Unit
) : BaseViewHolder<PersonalProducts, ItemLayoutPersonalProductsBannerBinding>(
    view,
    { ItemLayoutPersonalProductsBannerBinding.bind(view) }
) {
    override fun bind(data: BaseAdapterData) {
        // Any item other than PersonalProducts throws ClassCastException here.
        data as PersonalProducts
        with(binding) {
            root.setOnClickListener {
                onAction(OpenPersonalProductsAction)
            }
        }
    }

    companion object {
        val creator =
            GeneralViewHolderConstructorForAction(
                R.layout.item_layout_personal_products_banner
            ) { view, onAction -> PersonalProductsBannerViewHolder(view, onAction) }
    }
}
