/*
 * Fills one product row of an order's detail list from a MyOrderDetailsProduct item and forwards
 * taps on the row and on its favorite icon to that item's callbacks. The companion pairs the row
 * layout with this holder so the adapter can build it.
 */
package ru.dratevik.app.other.order.orderdetail.adapter.viewholder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.databinding.ItemLayoutOrderDetailsProductBinding

class MyOrderDetailsProductViewHolder(
    view: View,
    bind: (View) -> ItemLayoutOrderDetailsProductBinding
) : BaseViewHolder<MyOrderDetailsProduct, ItemLayoutOrderDetailsProductBinding>(
    view, bind
) {
    /**
     * The cast fails for any other item type, so only MyOrderDetailsProduct items may be routed
     * here.
     */
    override fun bind(data: BaseAdapterData) { data as MyOrderDetailsProduct
        with(binding) {
            // Listeners are replaced on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { data.onProductClick(data.isFavorite, false) }
            productImage.loadImageWithPlaceholders(data.pictureSrc)
            productName.text = data.name
            favoriteProductPic.apply {
                // The icon and the value passed on click read the same isFavorite, so the callback
                // gets the state shown at bind time.
                if (data.isFavorite) {
                    setImageResource(R.drawable.ic_favorite)
                } else {
                    setImageResource(R.drawable.ic_favorit_null)
                }
                setOnClickListener {
                    data.onFavoriteItemClick(data.isFavorite)
                }
            }
            productPrice.setPriceText(data.price, false)
            // The quantity is inserted as text into the product_order_count string resource.
            productCount.text = formatString(R.string.product_order_count, data.quantity.toString())
        }
    }

    companion object {
        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_layout_order_details_product
        ) { view ->
            MyOrderDetailsProductViewHolder(view, ItemLayoutOrderDetailsProductBinding::bind)
        }
    }
}
