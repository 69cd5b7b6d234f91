/*
 * Starts checkError for a load error in a coroutine and returns false without waiting for it.
 */
package ru.dratevik.app.purchase.checkout


internal fun CheckoutViewModel.handleLoadDataError(error: Throwable): Boolean {
    launch {
        checkError(error)
    }

    return false
}
