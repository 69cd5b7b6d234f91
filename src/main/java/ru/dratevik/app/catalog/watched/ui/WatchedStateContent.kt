/*
 * Chooses the watched screen body from its state. A Result shows its items through ResultContent,
 * and EmptyResult shows EmptyContent with a retry action.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class WatchedStateContent(
    private val screenState: WatchedScreenState,
    private val onItemClick: (CachedProduct) -> Unit,
    private val onRetry: () -> Unit,
) {
    /**
     * It must be called inside a Box, because it is a BoxScope extension.
     */
    @Composable
    fun BoxScope.invoke() {
        // This when covers every case of the sealed interface, so adding a new state will not
        // compile until it is handled here.
        when (screenState) {
            is WatchedScreenState.Result -> ResultContent(
                items = screenState.items,
                onItemClick = { onItemClick(it) },
            )

            WatchedScreenState.EmptyResult -> EmptyContent(
                onRetry = { onRetry() },
            )
        }
    }
}
