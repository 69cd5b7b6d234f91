/*
 * Passes the error to onLoadDataError in a launched coroutine, then returns false.
 */
package ru.dratevik.app.other.menu

internal fun OtherViewModel.handleLoadDataError(throwable: Throwable): Boolean {
    launch({ true }) {
        onLoadDataError(throwable)
    }

    return false
}
