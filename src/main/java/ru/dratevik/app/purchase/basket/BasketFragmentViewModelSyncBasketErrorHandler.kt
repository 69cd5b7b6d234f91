/*
 * Hands a basket-sync failure to checkError, then always returns true.
 */
package ru.dratevik.app.purchase.basket

internal fun BasketFragmentViewModel.syncBasketErrorHandler(exception: Throwable): Boolean {
    checkError(exception)
    return true
}
