/*
 * Passes an all-check failure to checkError and always reports it as handled.
 */
package ru.dratevik.app.purchase.firststep.old

internal fun BasketFragmentViewModel.clickAllCheckError(throwable: Throwable): Boolean {
    checkError(throwable)
    return true
}
