/*
 * Routes the error to checkError and always returns true to the caller.
 */
package ru.dratevik.app.purchase.basket

internal fun BasketFragmentViewModel.clickAllCheckError(error: Throwable): Boolean {
    checkError(error)
    return true
}
