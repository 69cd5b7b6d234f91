package ru.dratevik.app.catalog.watched.ui

import kotlinx.collections.immutable.ImmutableList

/**
 * Sealed, so the when in WatchedStateContent must cover every subtype added here.
 */
sealed interface WatchedScreenState {
    data object EmptyResult : WatchedScreenState
    data class Result(val items: ImmutableList<CachedProduct>) : WatchedScreenState
}
