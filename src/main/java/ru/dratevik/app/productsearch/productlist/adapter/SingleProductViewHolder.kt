/*
 * Shows one SingleProducts entry as a simple product card. Binding is handed to a
 * ProductCardSimpleViewHolder built over the same root view, and then the product image height is
 * fixed at 128 dp. The companion constructor pairs this holder with the single-product layout and
 * passes the action handler on to the card.
 */
package ru.dratevik.app.productsearch.productlist.adapter

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.databinding.ItemLayoutSingleProductBinding

class SingleProductViewHolder(
    view: View,
    handleAction: (Any) -> Unit
) : BaseViewHolder<SingleProducts, ItemLayoutSingleProductBinding>(
    view,
    ItemLayoutSingleProductBinding::bind
) {
    private val productCard = ProductCardSimpleViewHolder(binding.root, handleAction)

    override fun bind(data: BaseAdapterData) {
        data as SingleProducts
        productCard.bind(data.item)

        with(binding){
            // Assigning the params back makes the view lay itself out again. dpToPx turns 128 dp
            // into pixels for the current screen density.
            productCards.productImage.setLayoutParams(
                productCards.productImage.layoutParams.apply {
                    height = UnitUtils.dpToPx(128, binding.root.context)
                })
        }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructorForAction(
            R.layout.item_layout_single_product,
            ::SingleProductViewHolder
        )
    }
}
