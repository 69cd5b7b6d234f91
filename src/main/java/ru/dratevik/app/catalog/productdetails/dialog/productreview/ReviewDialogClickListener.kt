/*
 * Handles the review dialog's buttons; a submit passes the product id, text and star rating to the
 * view model, then locks the input until the send error handler unlocks it.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils

class ReviewDialogClickListener(
    private val detail: DialogReviewProductDetail,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 sends the review, any other type closes the dialog
        when (clickType) {
            0 -> {
                // Empty text makes the tap do nothing; a null product id is sent as an empty
                // string.
                if (detail.reviewEditText.text.isNotEmpty()) {
                    detail.viewModel.createReview(
                        detail.productId.orEmpty(),
                        detail.reviewEditText.text.toString(),
                        detail.rating
                    )
                    KeyboardUtils.hideKeyboard(detail.requireActivity())
                    // Disabling the field and button blocks a second submission of the same review
                    // while the request is pending.
                    detail.reviewEditText.isEnabled = false
                    detail.sendReviewButton.isEnabled = false
                    detail.sendReviewButton.text = detail.getString(R.string.product_reviews_write_sent_review)
                }
            }
            else -> {
                detail.dismiss()
            }
        }
    }

}
