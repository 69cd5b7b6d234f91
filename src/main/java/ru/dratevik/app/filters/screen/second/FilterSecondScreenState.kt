/*
 * Holds a screen's title, search field visibility and search hint.
 */
package ru.dratevik.app.filters.screen.second

data class FilterSecondScreenState(
    val title: String,
    val isVisibleSearch: Boolean,
    val hintSearch: String?
) {
    companion object
}
