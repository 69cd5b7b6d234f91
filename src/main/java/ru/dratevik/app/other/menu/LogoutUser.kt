/*
 * Logs the user out, then clears the screen data in a launched coroutine.
 */
package ru.dratevik.app.other.menu

internal suspend fun OtherViewModel.logoutUser() {
    userLogOutInteractor.get().logOut()
    launch({ true }) {
        setEmptyData()
    }
}
