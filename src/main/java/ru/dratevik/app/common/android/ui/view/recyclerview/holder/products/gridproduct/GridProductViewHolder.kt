package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.setHidableText
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructorForAction
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimpleViewHolder
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductHomeHorizontalGridTwoBinding
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Binds a two-cell row by delegating each cell to its own ProductCardSimpleViewHolder, forwarding
 * card actions to handleAction.
 */
class GridProductViewHolder(containerView: View, handleAction: (Any) -> Unit) :
    BaseViewHolder<GridProduct.Data, ItemProductHomeHorizontalGridTwoBinding>(containerView, {
        ItemProductHomeHorizontalGridTwoBinding.bind(it)
    }) {

    // Both cell holders are built once per row view and reused on every bind.
    private val leftProductHolder = ProductCardSimpleViewHolder(
        binding.leftProduct.productCards.root, { handleAction(it) }
    )

    private val rightProductHolder = ProductCardSimpleViewHolder(
        binding.rightProduct.productCards.root, { handleAction(it) }
    )

    override fun bind(data: BaseAdapterData) {
        // Any data other than GridProduct.Data fails this cast with a ClassCastException.
        with(data as GridProduct.Data) {
            val (goodLeftTopDate, goodLeftBottomDate) = leftDeliveryDates
            val hasProductRight = hasRightProduct

            with(binding) {
                leftProductHolder.bind(goodInSearchLeft)
                // The tint comes from the precomputed leftBackgroundColor, which is silver for
                // isRx products and white otherwise.
                leftProduct.root.backgroundTintList =
                    ContextCompat.getColorStateList(
                        context, data.leftBackgroundColor
                    )
                // Fixed image height of 128 units inside the grid cell
                leftProduct.productCards.productImage.updateLayoutParams {
                    height = UnitUtils.dpToPx(128, root.context)
                }

                // The right cell and the divider both follow hasRightProduct, so they are shown or
                // hidden together.
                rightProduct.root.setInvisible(hasProductRight)
                lineBetweenProduct.setInvisible(hasProductRight)

                // The right holder is bound only when a product exists; otherwise its views keep
                // whatever the last bound item set.
                goodInSearchRight?.let {
                    rightProductHolder.bind(it)
                }

                // Without a right product this resolves to white, using the context theme.
                rightProduct.root.backgroundTintList =
                    ResourcesCompat.getColorStateList(
                        context.resources, data.rightBackgroundColor, context.theme
                    )
                rightProduct.productCards.productImage.updateLayoutParams {
                    height = UnitUtils.dpToPx(128, root.context)
                }
            }

            // Each cell gets its own date text, taken from its own side's Hidable values.
            binding.leftProduct.productCards.dateFirst.setHidableText(goodLeftTopDate)
            binding.rightProduct.productCards.dateFirst.setHidableText(rightDeliveryDates.first)
            binding.leftProduct.productCards.dateTwo.setHidableText(goodLeftBottomDate)
            binding.rightProduct.productCards.dateTwo.setHidableText(rightDeliveryDates.second)

            // These calls run after the texts are set, so the row-wide flags are the last word on
            // visibility; this keeps top and bottom date rows matching across both cells.
            binding.leftProduct.productCards.dateFirst.setVisible(topDatesVisible)
            binding.rightProduct.productCards.dateFirst.setVisible(topDatesVisible)
            binding.leftProduct.productCards.dateTwo.setVisible(bottomDatesVisible)
            binding.rightProduct.productCards.dateTwo.setVisible(bottomDatesVisible)
        }
    }

    companion object {
        /**
         * Pairs the row layout with this holder's constructor so the adapter can build it for that
         * view type.
         */
        val constructor = GeneralViewHolderConstructorForAction(
            R.layout.item_product_home_horizontal_grid_two,
            ::GridProductViewHolder
        )
    }
}
