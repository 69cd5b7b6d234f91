package ru.dratevik.app.other.menu

import ru.dratevik.app.common.exception.DratevikException

internal fun OtherViewModel.handleLoadUserInfoError(error: Throwable): Boolean {
    // Only DratevikException goes to onLoadUserInfoError; any other error returns true without
    // calling it.
    return if (error is DratevikException) {
        launch({ true }) {
            onLoadUserInfoError(error)
        }
        false
    } else {
        true
    }
}
