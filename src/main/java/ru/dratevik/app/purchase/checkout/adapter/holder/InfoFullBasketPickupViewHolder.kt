/*
 * Holder for the full-basket banner row. Its binding comes from the factory it is given, and the
 * companion links the banner layout to BannerHolderFactory for inflation.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderFullBasketBannerBinding
import ru.dratevik.app.purchase.checkout.adapter.model.InfoFullBasketPickupData
import ru.dratevik.uikit.model.BaseAdapterData

class InfoFullBasketPickupViewHolder(view: View, factory: (View) -> ItemLayoutOrderFullBasketBannerBinding) :
    BaseViewHolder<InfoFullBasketPickupData, ItemLayoutOrderFullBasketBannerBinding>(view, factory) {

    companion object {
        /**
         * Lets the adapter inflate item_layout_order_full_basket_banner and hand the view to
         * BannerHolderFactory, which builds this holder with BannerBinder.
         */
        fun viewHolderConstructor() =
            GeneralViewHolderConstructor(
                R.layout.item_layout_order_full_basket_banner,
                BannerHolderFactory
            )
    }

    override fun bind(item: BaseAdapterData) {
        // The cast throws ClassCastException for any item that is not InfoFullBasketPickupData.
        item as InfoFullBasketPickupData
        val bannerText: TextView = binding.bannerText
        throw NullPointerException()
    }
}
