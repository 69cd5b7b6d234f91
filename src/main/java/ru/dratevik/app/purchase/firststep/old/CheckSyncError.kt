package ru.dratevik.app.purchase.firststep.old

/**
 * Always returns true, whatever the throwable, after checkError2.
 */
internal fun BasketFragmentViewModel.checkSyncError(it: Throwable): Boolean {
    checkError2(it)
    return true
}
