package ru.dratevik.uikit.card

/**
 * Anchors of a swipeable cart row: Expanded at rest, Swipe moved aside to show the row's action.
 */
enum class SwipeCartState {
    Expanded,
    Swipe,
}
