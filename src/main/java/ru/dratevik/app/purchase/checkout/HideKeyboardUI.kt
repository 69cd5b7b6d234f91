/*
 * Asks for the keyboard to be hidden by emitting true through bookingEvents.
 */
package ru.dratevik.app.purchase.checkout

private suspend fun CheckoutViewModel.hideKeyboardUI() {
    bookingEvents.emit(true)
}
