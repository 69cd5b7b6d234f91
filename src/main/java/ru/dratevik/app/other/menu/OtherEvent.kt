package ru.dratevik.app.other.menu

/**
 * Sealed, so implementations must sit in this module and package, letting when over OtherEvent be
 * exhaustive.
 */
sealed interface OtherEvent
