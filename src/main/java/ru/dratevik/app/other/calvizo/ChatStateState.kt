package ru.dratevik.app.other.calvizo

/**
 * The chat's connection as the screen shows it: connecting (synchronising) or online.
 */
enum class ChatStateState {
    Start,
    Online
}
