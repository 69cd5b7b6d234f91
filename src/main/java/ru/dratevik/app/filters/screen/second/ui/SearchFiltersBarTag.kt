/*
 * Test tags used to find the search input and its clear button.
 */
package ru.dratevik.app.filters.screen.second.ui

data object SearchFiltersBarTag {
    val INPUT_TAG = "SearchFiltersBar:INPUT"
    val CLEAR_TAG = "SearchFiltersBar:CLEAR"
}
