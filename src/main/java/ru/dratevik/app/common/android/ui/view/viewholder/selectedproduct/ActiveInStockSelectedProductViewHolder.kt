/*
 * Binds an in-stock selected product row: the header as title, the product name, its image and
 * price, an optional struck-through old price, and a basket toggle. The root, the title and the
 * basket button each get an ActiveInStockSelectedProductClickListener for the same data, told
 * apart by the indices 0, 1 and 2. The companion's viewHolderConstructor pairs the layout with
 * this constructor.
 */
package ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ActiveInStockSelectedProductViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ActiveInStockSelectedProductViewHolder(
    override val containerView: View
): BaseViewHolder<SelectedProductDetails.ActiveInStockSelectedProduct, ActiveInStockSelectedProductViewHolderBinding>(
    containerView,
    ActiveInStockSelectedProductViewHolderBinding::bind
) {

    /**
     * The data must be an ActiveInStockSelectedProduct, or the cast throws. The root opens the
     * product, and the title runs onHeaderClick.
     */
    override fun bind(data: BaseAdapterData) {
        data as SelectedProductDetails.ActiveInStockSelectedProduct
        val goodInSearch = data.product

        binding.root.setOnClickListener(ActiveInStockSelectedProductClickListener(data, 0))
        binding.title.text = data.header
        binding.title.setOnClickListener(ActiveInStockSelectedProductClickListener(data, 1))
        binding.name.text = goodInSearch.name

        binding.picture.loadImageWithPlaceholders(goodInSearch.image)

        binding.price.setPriceText(goodInSearch.price, false)

        val oldPriceTextView = binding.oldPrice
        // All four conditions must hold. For example, priceOld 1200.0 with price 990.0 and
        // hasDiscount() true shows the old price, while a priceOld equal to price hides it.
        val shouldBeVisible = goodInSearch.priceOld != null &&
            goodInSearch.priceOld != 0.0 &&
            goodInSearch.priceOld != goodInSearch.price &&
            goodInSearch.hasDiscount()

        goodInSearch.priceOld?.let {

            oldPriceTextView.setVisible(shouldBeVisible)

            oldPriceTextView.setPriceText(it, false)

            // ORs the strike-through into the existing flags, so the other paint flags stay set.
            oldPriceTextView.paintFlags = oldPriceTextView.paintFlags or STRIKE_THRU_TEXT_FLAG
        } ?: run {
            // Hiding it here keeps a recycled holder from showing the previous item's old price.
            oldPriceTextView.setVisible(false)
        }

        binding.btnAddBasket.setOnClickListener(ActiveInStockSelectedProductClickListener(data, 2))
        // The toggle's checked state comes from hasStock.
        binding.btnAddBasket.isChecked = data.hasStock
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor(
            R.layout.active_in_stock_selected_product_view_holder,
            ::ActiveInStockSelectedProductViewHolder
        )
    }
}
