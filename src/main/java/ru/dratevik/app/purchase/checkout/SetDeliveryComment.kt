/*
 * Writes the given text into the comment field, which applyOrder reads when it builds the save
 * request.
 */
package ru.dratevik.app.purchase.checkout

internal fun CheckoutViewModel.setDeliveryComment(comment: String) {
    this.comment.set(comment)
}
