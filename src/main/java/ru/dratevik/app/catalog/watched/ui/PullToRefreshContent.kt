/*
 * Draws the pull-to-refresh indicator in the centre of its enclosing box, driven by the given pull
 * state. The kind value chooses between the app palette and the Material theme colours. Both
 * branches pass isRefreshing as false.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.dratevik.uikit.colors.AppColors

/**
 * The opt-in is needed because PullToRefreshState and PullToRefreshDefaults are experimental
 * Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class PullToRefreshContent(
    private val pullState: PullToRefreshState,
    private val kind: Int
) {

    /**
     * This is a BoxScope extension so that Modifier.align can centre the indicator, which means it
     * can only be called inside a Box.
     */
    @Composable
    fun BoxScope.invoke() {
        // Any kind other than 2, including 0 or a negative value, gets the theme surface and
        // primary colours.
        when (kind) {
            // kind 2 uses the app palette instead of the Material theme
            2 -> PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = false,
                containerColor = AppColors.background,
                color = AppColors.orange,
                modifier = Modifier.align(Alignment.Center)
            )
            else -> PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = false,
                containerColor = MaterialTheme.colorScheme.surface,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
