/*
 * Logs a failed work-user check at info level and always returns false.
 */
package ru.dratevik.app.home

import timber.log.Timber

internal fun HomeViewModel.onCheckWorkUserError(e: Throwable): Boolean {
    Timber.i(e, "ExceptionCheckWorkUser")
    return false
}
