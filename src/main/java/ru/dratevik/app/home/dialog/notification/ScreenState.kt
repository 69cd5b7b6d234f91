package ru.dratevik.app.home.dialog.notification

/**
 * The notification offer sheet's state: the offer, the save in progress, or the saved result.
 */
enum class ScreenState {
    BASIC,
    LOADING,
    DONE,
}
