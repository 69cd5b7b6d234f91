/*
 * Passes a receive-type error to checkError, then always returns true.
 */
package ru.dratevik.app.purchase.firststep.old

internal fun BasketFragmentViewModel.onReceiveTypeError(e: Throwable): Boolean {
    checkError(e)
    return true
}
