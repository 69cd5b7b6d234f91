package ru.dratevik.app.home

/**
 * Events of the home screen, delivered only to current collectors.
 */
sealed interface HomeEvents {
    /** A virtual loyalty card has just been released: the fragment shows the "card ready" dialog. */
    data object VirtualCardReady : HomeEvents
}
