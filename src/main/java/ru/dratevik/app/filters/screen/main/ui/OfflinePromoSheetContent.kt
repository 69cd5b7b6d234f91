/*
 * Shows a sheet body with the offline promo text and one right-hand button. Pressing the button
 * hides the sheet in the given scope, and once that coroutine completes, the completion cause goes
 * to DispatchLambda(0, sheetState, onClick).
 */
package ru.dratevik.app.filters.screen.main.ui

import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.R
import ru.dratevik.uikit.dialog.BaseButtonSheetDialogContent

@Composable
fun ColumnScope.OfflinePromoSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onClick: () -> Unit
) {
    val bodyRes = stringResource(id = R.string.offline_promo_filter_body_dialog)
    val knowRes = stringResource(id = R.string.understand)
    // The lambda is remembered per scope, sheet state and callback, so recompositions reuse it.
    val click = remember(scope, sheetState, onClick) {
        {
            scope.launch { sheetState.hide() }
                .invokeOnCompletion { DispatchLambda(0, sheetState, onClick).invoke(it) }
            Unit
        }
    }
    BaseButtonSheetDialogContent(
        title = "",
        body = bodyRes,
        rightText = knowRes,
        rightClick = click
    )
}
