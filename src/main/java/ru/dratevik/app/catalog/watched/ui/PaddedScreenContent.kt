/*
 * Connects the view model and the screen state to Content for a given padding. It reads the
 * current state and passes view model methods in as callbacks.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ru.dratevik.app.catalog.watched.WatchedViewModel

internal class PaddedScreenContent(
    private val viewModel: WatchedViewModel,
    private val screenState: State<WatchedScreenState>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading screenState.value during composition makes this invoke recompose whenever the
        // state changes.
        Content(
            screenState = screenState.value,
            padding,
            onItemClick = remember(viewModel) {
                // remember(viewModel) keeps the same function reference across recompositions
                // until the view model changes.
                viewModel::onItemClicked
            },
            onUpdate = remember(viewModel) {
                viewModel::onProductsPulled
            },
            onRetry = remember(viewModel) {
                // Retry and pull-to-update both call onProductsPulled, so they have the same
                // effect.
                viewModel::onProductsPulled
            },
        )
    }
}
