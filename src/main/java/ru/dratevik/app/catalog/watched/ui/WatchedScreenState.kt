/*
 * Models the watched screen as either empty or an immutable list of items.
 */
package ru.dratevik.app.catalog.watched.ui

import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.uikit.model.BaseAdapterData

sealed interface WatchedScreenState {
    data object EmptyResult : WatchedScreenState
    data class Result(val items: ImmutableList<BaseAdapterData>) : WatchedScreenState
}
