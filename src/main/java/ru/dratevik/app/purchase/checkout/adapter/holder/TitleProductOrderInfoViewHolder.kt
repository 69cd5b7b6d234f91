/*
 * Draws the header row of the checkout product list: a title with the product count and an arrow
 * that expands or collapses the list. Bind colors the count within the title. A tap flips the
 * item's isVisible flag, animates the arrow and passes the new state to the item's callback. Each
 * bind also sets the arrow's resting angle from that flag.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderTitleProductInfoBinding
import ru.dratevik.app.purchase.checkout.adapter.model.TitleProductInfo
import ru.dratevik.uikit.model.BaseAdapterData

class TitleProductOrderInfoViewHolder(
    view: View,
    binder: (View) -> ItemLayoutOrderTitleProductInfoBinding,
) : BaseViewHolder<TitleProductInfo, ItemLayoutOrderTitleProductInfoBinding>(view, binder) {

    companion object {
        fun create() = GeneralViewHolderConstructor(R.layout.item_layout_order_title_product_info) {
            TitleProductOrderInfoViewHolder(it) { view ->
                ItemLayoutOrderTitleProductInfoBinding.bind(view)
            }
        }

        /**
         * Plays a 250 ms linear turn from 0 to 180 degrees around the image center. The animation
         * does not keep its end state, so when it ends the view's own rotation is set to 180 if
         * down is true and 0 otherwise.
         */
        private fun visibleProduct(iv: ImageView, down: Boolean) {
            val rotate = RotateAnimation(
                0f,
                180f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            rotate.duration = 250
            rotate.interpolator = LinearInterpolator()
            rotate.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Posted, so the rotation is set from the view's message queue after this
                    // callback returns.
                    iv.post { iv.rotation = if (down) 180f else 0f }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            iv.startAnimation(rotate)
        }
    }

    override fun bind(item: BaseAdapterData) {
        item as TitleProductInfo

        with(binding) {
            val productSize = item.size.toString()
            val title = tvItemListTitle.context.getString(R.string.products_list, productSize)
            // The product count at the end of the title is shown in gray
            tvItemListTitle.setText(
                SpannableString(title).apply {
                    // The gray span runs from the start of the count to the end of the title. For
                    // a 12-character title ending in the count "15", it covers characters 10 to
                    // 12. It matches the count only when the string resource places the count
                    // last.
                    setSpan(
                        ForegroundColorSpan(containerView.context.getColor(R.color.gray_3)),
                        title.length - productSize.length,
                        title.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                },
                TextView.BufferType.SPANNABLE
            )

            llTitleProductOrderInfo.setOnClickListener {
                // The flag is stored on the item, so a later rebind shows the same expanded or
                // collapsed state.
                item.isVisible = item.isVisible.not()
                visibleProduct(ivExpand, item.isVisible)
                item.onClickVisible(item.isVisible)
            }

            // Runs on every bind, so a recycled view gets this item's arrow orientation, set
            // without playing the rotation.
            val angle = if (item.isVisible) 180f else 0f
            // This stops a rotation still running from a tap on the view's previous item. The
            // posted line sets the same angle again after work already queued on the view.
            ivExpand.clearAnimation()
            ivExpand.rotation = angle
            ivExpand.post { ivExpand.rotation = angle }
        }
    }
}
