/*
 * Shows the five-smile rating row and reports the tapped mark. The holder constructor attaches
 * click listeners to rate1 through rate5 once, when the holder is created. bind only replaces
 * clickListener with the item's handler, so a recycled holder sends taps to its new item without
 * setting the listeners again.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.OrderExperienceRatingBinding
import ru.dratevik.uikit.model.BaseAdapterData

class OrderSummaryBlueRatingViewHolder(
    view: View,
    viewBindingFactory: (View) -> OrderExperienceRatingBinding,
) :
    BaseViewHolder<OrderSummaryBlueRatingData, OrderExperienceRatingBinding>(
        view,
        viewBindingFactory
    ) {

    /**
     * Does nothing until the first bind, so taps before then are dropped.
     */
    var clickListener: (Int) -> Unit = {}

    companion object {
        fun createHolderConstructor() =
            GeneralViewHolderConstructor(R.layout.order_experience_rating, { view ->
                val holder = OrderSummaryBlueRatingViewHolder(view, OrderExperienceRatingBinding::bind)

                // Передаёт выбранную оценку текущему слушателю элемента.
                fun onActionClick(mark: Int) {
                    // Reads the property at tap time, so the mark, 1 to 5, reaches whichever
                    // handler the latest bind set.
                    holder.clickListener(mark)
                }

                holder.binding.ratingSmilesLine.apply {
                    rate1.setOnClickListener { onActionClick(1) }
                    rate2.setOnClickListener { onActionClick(2) }
                    rate3.setOnClickListener { onActionClick(3) }
                    rate4.setOnClickListener { onActionClick(4) }
                    rate5.setOnClickListener { onActionClick(5) }
                }
                holder
            })
    }

    override fun bind(data: BaseAdapterData) {
        val ratingData = data as OrderSummaryBlueRatingData
        clickListener = ratingData.onActionClick
    }
}
