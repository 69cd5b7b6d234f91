package ru.dratevik.app.purchase.checkout

import handlers.LaunchHandler

/**
 * This always returns false. The error is handled later through checkError in a launched
 * coroutine.
 */
private fun CheckoutViewModel.handleResultError(error: Throwable): Boolean {
    launch(LaunchHandler(11)) {
        checkError(error)
    }

    return false
}
