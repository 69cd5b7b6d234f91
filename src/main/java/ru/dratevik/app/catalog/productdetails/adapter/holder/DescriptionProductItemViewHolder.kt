/*
 * Shows a product's description as a vertical list of expandable rows inside a RecyclerView
 * holder. bind either rebinds the existing child rows or rebuilds them when the item count
 * changed, and bindItem applies a single DescriptionItem to a row. While an item is animating, the
 * arrow icon rotates and VisibleBodyAnimationListener sets the final icon.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsDescriptionBinding
import ru.dratevik.app.databinding.ItemProductsDetailsDescriptionListBinding
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

class DescriptionProductItemViewHolder(
    containerView: View,
    binder: (View) -> ItemProductsDetailsDescriptionListBinding
) : BaseViewHolder<DescriptionProductDetails.Data, ItemProductsDetailsDescriptionListBinding>(containerView, binder) {

    /**
     * Both typefaces are assigned by DescriptionHolderCreator; bindItem throws
     * UninitializedPropertyAccessException if they are unset.
     */
    lateinit var regularTypeface: Typeface
    lateinit var boldTypeface: Typeface

    override fun bind(data: BaseAdapterData) {
        data as DescriptionProductDetails.Data

        binding.descriptionList.apply {
            // For example, three items and three existing children means each row is rebound in
            // place. Four items and three children means every row is removed and inflated again.
            if (childCount == data.items.size) {
                // Обновляем данные существующих view
                data.items.forEachIndexed { index, product ->
                    try {
                        // A child that cannot be bound as a description row is logged and skipped,
                        // so the remaining rows still update.
                        bindItem(ItemProductDetailsDescriptionBinding.bind(getChildAt(index)), product)
                    } catch (e: Exception) {
                        Timber.i(e, "TradeFormsProductViewHolderForUpdate")
                    }
                }
            } else {
                // Создаем новые view
                removeAllViews()
                data.items.forEach { product ->
                    val childBinding = ItemProductDetailsDescriptionBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                    val view = childBinding.root
                    addView(view)
                    bindItem(childBinding, product)
                    // The cast holds because addView gives a parentless view LinearLayout params.
                    // The negative 1dp top margin pulls each row up so that neighbouring rows
                    // overlap by one dp.
                    view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(0, -1F.dpToPx(context), 0, 0)
                    }
                }
            }
        }
    }

    fun bindItem(binding: ItemProductDetailsDescriptionBinding, item: DescriptionItem) {
        val titleText = binding.titleText
        val contentText = binding.contentText

        titleText.text = item.title
        // The title is bold while its body is shown and regular while it is hidden.
        titleText.setTypeface(if (item.isExpanded) boldTypeface else regularTypeface)
        contentText.text = Html.fromHtml(item.body, Html.FROM_HTML_MODE_LEGACY)

        contentText.setVisible(item.isExpanded)
        binding.contentLine.setVisible(item.isExpanded)

        // The click listener is reset on every bind; a null clickAction makes the tap do nothing.
        binding.contentLayout.setOnClickListener { item.clickAction?.invoke() }

        val arrowIcon = binding.titleImage

        // When expanding, the arrow starts as arrow_down, turns 180° over 250 ms, and the listener
        // then swaps in arrow_up; collapsing does the reverse.
        if (item.isAnimating) {
            val visibleBody = item.isExpanded

            if (visibleBody) arrowIcon.setImageResource(R.drawable.arrow_down) else arrowIcon.setImageResource(R.drawable.arrow_up)

            val animation: Animation = RotateAnimation(
                0F,
                180F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            ).apply {
                duration = 250
                interpolator = LinearInterpolator()
                setAnimationListener(VisibleBodyAnimationListener(arrowIcon, visibleBody))
            }
            arrowIcon.startAnimation(animation)
        } else {
            // With no animation the icon comes straight from the item.
            arrowIcon.setImageResource(item.iconRes)
        }
        // This runs after every bind, whichever icon branch ran.
        item.collapse()
    }

    companion object {
        /**
         * Links the list layout to the creator so that the adapter can inflate and construct this
         * holder.
         */
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_products_details_description_list, DescriptionHolderCreator)
    }
}
