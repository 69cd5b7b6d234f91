/*
 * Hides the keyboard used for the delivery comment by delegating to hideKeyboardUI.
 */
package ru.dratevik.app.purchase.checkout

internal fun CheckoutViewModel.hideDeliveryCommentKeyboard() {
    hideKeyboardUI()
}
