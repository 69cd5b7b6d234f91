package ru.dratevik.app.other.menu

import ru.dratevik.app.common.exception.DratevikException

// Handles app errors itself; returns true when the error has to be passed on.
internal fun OtherViewModel.shouldRethrowReleaseError(throwable: Throwable): Boolean =
    when (throwable) {
        is DratevikException -> {
            // Only DratevikException reaches this handler; other throwables are left to the
            // caller.
            handleReleaseLoyaltyCardError(throwable)
            false
        }
        else -> true
    }
