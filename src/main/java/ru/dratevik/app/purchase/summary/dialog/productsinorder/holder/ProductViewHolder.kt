/*
 * Binds a ProductData row to its layout. It loads the image, rebuilds the badge row, shows the
 * favorite icon and wires its click to the row's callback, then fills in the name, prices and
 * count. The companion's holderConstructor pairs the layout id with this constructor for the
 * adapter.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.holder

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.createAdvBadgeView
import ru.dratevik.app.common.android.ui.view.createImageBadgeView
import ru.dratevik.app.common.android.ui.view.createTextBadgeView
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.databinding.PurchaseSummaryProductInOrderItemProductBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProductViewHolder(
    view: View,
) : BaseViewHolder<ProductData, PurchaseSummaryProductInOrderItemProductBinding>(
    view,
    PurchaseSummaryProductInOrderItemProductBinding::bind
) {

    override fun bind(data: BaseAdapterData) {
        data as ProductData
        with(binding) {
            productImage.loadImageWithPlaceholders(data.imageUrl)

            // Holders are reused, so badges from a previous bind are cleared before new ones are
            // added.
            badges.removeAllViews()
            // Each badge kind gets its own view factory, and their click handlers are empty.
            data.badges.map { badge ->
                when (badge) {
                    is Badge.ImageBadge -> createImageBadgeView(badge, context) { }
                    is Badge.TextBadge -> createTextBadgeView(badge, context) { }
                    is Badge.AdvBadge -> createAdvBadgeView(badge, context, null) { }
                }
            }.forEach { view ->
                badges.addView(view)
                // The params are read after addView so the cast sees the params the container
                // attached, and each badge then gets an 8 dp end margin.
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.marginEnd = 8f.dpToPx(root.context)
                view.layoutParams = params
            }

            favorit.setImageResource(
                if (data.favorite) {
                    R.drawable.ic_favorite
                } else {
                    R.drawable.ic_favorit_null
                }
            )
            // The listener is replaced on every bind, so a click reports the product currently
            // shown.
            favorit.setOnClickListener {
                data.onFavoriteClick.invoke(data.productId)
            }

            name.text = data.name

            oldPrice.text = data.oldPrice
            // OR-ing keeps the existing paint flags, so repeated binds do no harm, and visibility
            // follows showOldPrice.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            oldPrice.setVisible(data.showOldPrice)

            price.text = data.price

            productCount.text = data.count
        }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.purchase_summary_product_in_order_item_product,
            ::ProductViewHolder,
        )
    }
}
