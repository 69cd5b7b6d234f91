/*
 * Starts checkError for a result error in a coroutine and returns false without waiting for it.
 */
package ru.dratevik.app.purchase.checkout


private fun CheckoutViewModel.handleResultError(error: Throwable): Boolean {
    launch {
        checkError(error)
    }

    return false
}
