package ru.dratevik.app.home

/**
 * One-off effects of the home screen that the fragment carries out (replayed to a late collector).
 */
sealed interface HomeSideEffects {
    /** Asks for the notification permission (the user allowed being asked and notifications are off). */
    data object RequestNotificationPermission : HomeSideEffects
}
