/*
 * Calls resetItems, then sets the screen state to VIEW.
 */
package ru.dratevik.app.purchase.checkout

fun CheckoutViewModel.resetAfterAuth() {
    resetItems()
    setState(ScreenState.VIEW)
}
