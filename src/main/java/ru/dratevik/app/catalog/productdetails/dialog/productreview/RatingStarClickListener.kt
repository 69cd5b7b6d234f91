/*
 * Sets the review dialog's rating from a tapped star and redraws the star row to match.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import android.view.View
import ru.dratevik.app.R

class RatingStarClickListener(
    private val detail: DialogReviewProductDetail,
    private val starIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val clickedRate = starIndex + 1
        detail.rating = clickedRate

        // Index 2 gives rating 3, so stars 0 to 2 are filled and the rest empty; null views are
        // skipped.
        detail.mRatingList.forEachIndexed { index, imageView ->
            imageView?.setImageResource(if (index < clickedRate) R.drawable.ic_star_large else R.drawable.ic_star_large_empty)
        }

    }

}
