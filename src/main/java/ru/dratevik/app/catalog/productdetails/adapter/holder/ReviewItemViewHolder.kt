/*
 * Binds one product review row: author name, a reformatted review date, the message text, a "my
 * review" marker, and a rating bar that appears only for positive ratings. bind casts its argument
 * to ReviewProductData, so the adapter must only pass that type here. createConstructor pairs the
 * review layout with a factory for this holder.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.View
import java.text.SimpleDateFormat
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.adapter.module.ReviewProductData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemProductReviewBinding

class ReviewItemViewHolder constructor(
    containerView: View
) : BaseViewHolder<ReviewProductData, ItemProductReviewBinding>(
    containerView,
    { view: View -> ItemProductReviewBinding.bind(view) }
) {
    override fun bind(data: BaseAdapterData) {
        data as ReviewProductData
        with(binding) {
            productReviewAuthorNameTextView.text = data.userName

            // The date arrives as day.month.year text such as "05.03.2024". It is parsed and
            // re-rendered as day, month name and year, using the month symbols from DateUtils. A
            // null, empty or unparseable value leaves the field blank instead of throwing.
            productReviewDateTextView.text = data.dateReview?.let { originalValue ->
                if (originalValue.isEmpty()) {
                    return@let ""
                }

                return@let try {
                    val originalDateFormat = SimpleDateFormat("dd.MM.yyyy", DateUtils.russianMonthSymbols)
                    val date = originalDateFormat.parse(originalValue)
                    date?.let {
                        val targetDateFormat = SimpleDateFormat("dd MMMM yyyy", DateUtils.russianMonthSymbols)
                        targetDateFormat.format(date)
                    } ?: ""
                } catch (e: Exception){
                    ""
                }
            } ?: ""

            productReviewMessageTextView.text = data.message
            myReview.setVisible(data.myReview)

            // The rating comes as text. Anything that does not parse as a number counts as 0,
            // which hides the frame: "4.5" sets the bar to 4.5, while "" or "0" hides it.
            // Visibility is set on both branches, so a recycled holder never keeps the previous
            // review's rating.
            val rate = data.rating.toFloatOrNull() ?: 0f

            if (rate > 0f) {
                ratingBarReview.rating = rate
                frameRatingBar.setVisible(true)
            } else {
                frameRatingBar.setVisible(false)
            }
        }
    }

    companion object {

        fun createConstructor() = GeneralViewHolderConstructor(
            R.layout.item_product_review,
            { view ->
                ReviewItemViewHolder(
                    containerView = view
                )
            },
        )
    }
}
