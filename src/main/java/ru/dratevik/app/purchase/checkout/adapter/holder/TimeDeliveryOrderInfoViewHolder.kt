/*
 * Draws one delivery time slot as a selectable card. Bind reads the slot from the item and styles
 * the card and texts by whether the slot is selected. Taps go to the item's click callback with
 * the slot and its adapter position. Both branches set every stroke, elevation, icon and color, so
 * a recycled holder never keeps the previous slot's look.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderTimeBinding
import ru.dratevik.app.purchase.checkout.adapter.model.TimeDeliveryInfoData
import ru.dratevik.uikit.model.BaseAdapterData

class TimeDeliveryOrderInfoViewHolder(
    view: View,
    binder: (View) -> ItemLayoutOrderTimeBinding
) : BaseViewHolder<TimeDeliveryInfoData, ItemLayoutOrderTimeBinding>(view, binder) {

    companion object {
        fun create() = GeneralViewHolderConstructor(R.layout.item_layout_order_time) {
            TimeDeliveryOrderInfoViewHolder(it) { view ->
                ItemLayoutOrderTimeBinding.bind(view)
            }
        }
    }

    override fun bind(item: BaseAdapterData) {
        item as TimeDeliveryInfoData

        with(binding) {
            // The position is read when the tap happens, not at bind time, so it stays current if
            // rows have moved since binding.
            llTimeDelivery.setOnClickListener { item.onClickTimeDelivery(it, item.item, bindingAdapterPosition) }

            item.item.run {
                // A selected slot gets a 2 dp orange outline, no shadow, a check icon and orange
                // texts. An unselected one gets no outline, the elevation from the dimension
                // resource, an uncheck icon, black time and price, and a green free label.
                if (selected) {
                    cardView.strokeWidth =
                        UnitUtils.dpToPx(2, containerView.context)
                    cardView.cardElevation = 0f
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_rounded, 0, 0, 0
                    )
                    tvTime.applyTextColor(R.color.orange)
                    tvFree.applyTextColor(R.color.orange)
                    tvPrice.applyTextColor(R.color.orange)
                } else {
                    cardView.strokeWidth = 0
                    cardView.cardElevation =
                        containerView.context.resources.getDimension(R.dimen.elevation_fade_4dp)
                    tvTime.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_uncheck_rounded, 0, 0, 0
                    )
                    tvTime.applyTextColor(R.color.black)
                    tvPrice.applyTextColor(R.color.black)
                    tvFree.applyTextColor(R.color.green_neon)
                }

                tvTime.text = time
                fastTime.setVisible(timeFast)

                // This compares the price exactly with zero. A price of 0.0 shows only the free
                // label, while 150.0 hides that label and shows the formatted price.
                tvFree.setVisible(price == 0.0)
                tvPrice.setVisible(price != 0.0)
                tvPrice.setPriceText(price, false)
            }
        }
    }

    private fun TextView.applyTextColor(@ColorRes color: Int) {
        this.setTextColor(context.getColor(color))
    }


}
