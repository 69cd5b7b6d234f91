package ru.dratevik.app.purchase.firststep.old

/**
 * Always returns true, whatever the throwable, after checkError.
 */
internal fun BasketFragmentViewModel.checkSyncError(it: Throwable): Boolean {
    checkError(it)
    return true
}
