/*
 * Maps a basket error to a reaction for the user, then shows the empty screen and disables the
 * toolbar for every error.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.exception.ErrorException

internal suspend fun BasketFragmentViewModel.checkErrorAction(error: Throwable) {
    // Only ErrorException is inspected, and code E_100 takes precedence over any message it
    // carries.
    when (error) {
        is ErrorException -> when {
            error.code.equals(other = "E_100", ignoreCase = true) ->
                emptyScreenState.emit(true)
            error.message != null -> showMessage(error.message)
            else -> clickEvents.emit(Unit)
        }
    }
    showEmptyScreenAndLoadWatched(true)
    updateToolBarState(isEnabled = false)
}
