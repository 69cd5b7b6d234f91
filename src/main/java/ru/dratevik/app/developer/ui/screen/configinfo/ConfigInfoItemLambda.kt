/*
 * Builds pieces of the remote config screen from one state and one callback, picked by
 * `caseIndex`. Case 0 needs a LazyItemScope and renders the Varioqub ID row, and any other index
 * needs PaddingValues and renders the whole list. Refreshing the ID calls the callback with the
 * current state.
 */
package ru.dratevik.app.developer.ui.screen.configinfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dratevik.app.developer.ui.screen.developerinfo.InfoRow

class ConfigInfoItemLambda(
    val state: RemoteConfigState,
    val callback: (RemoteConfigState) -> Unit,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> (scope as LazyItemScope).VarioqubIdItem()
            else -> (scope as PaddingValues).ScreenContent()
        }
    }

    @Composable
    private fun LazyItemScope.VarioqubIdItem() {
        // Keying `remember` on `callback` and `state` keeps the same lambda across recompositions
        // until either one changes.
        val onRefreshVarioqubId: () -> Unit = remember(callback, state) {
            { callback(state) }
        }
        InfoRow(
            label = "Varioqub ID:",
            value = state.varioqubId,
            onRefresh = onRefreshVarioqubId,
        )
    }

    @Composable
    private fun PaddingValues.ScreenContent() {
        // Passes the receiver padding on as the list's first argument.
        RemoteConfigList(this, state, callback)
    }
}
