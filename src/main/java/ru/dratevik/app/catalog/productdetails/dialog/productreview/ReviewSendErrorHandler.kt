/*
 * Undoes the submit lock on the review dialog after an exception: prints the stack trace,
 * re-enables the field and send button and resets the button's label.
 */
package ru.dratevik.app.catalog.productdetails.dialog.productreview

import ru.dratevik.app.R
import ru.dratevik.app.common.exception.DratevikException

class ReviewSendErrorHandler(
    private val detail: DialogReviewProductDetail
) : (DratevikException) -> Unit {

    override fun invoke(e: DratevikException) {
        e.printStackTrace()
        detail.reviewEditText.isEnabled = true
        detail.sendReviewButton.isEnabled = true
        detail.sendReviewButton.text = detail.getString(R.string.sed_review_dialog)
    }

}
