package ru.dratevik.app.purchase.checkout

/**
 * This delegates to hideKeyboard and adds no checkout-specific steps.
 */
private fun CheckoutViewModel.hideDeliveryCommentKeyboard() {
    hideKeyboard()
}
