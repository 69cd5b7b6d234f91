package ru.dratevik.app.filters.screen.main

/**
 * The main button's two states: a skeleton placeholder or a text title.
 */
sealed interface FilterMainButton {
    data object Skeleton : FilterMainButton
    data class Title(val title: String) : FilterMainButton
}
