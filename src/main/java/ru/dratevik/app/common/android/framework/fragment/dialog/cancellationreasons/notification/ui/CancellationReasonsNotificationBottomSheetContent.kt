/*
 * Renders the cancellation-reasons notification inside a bottom sheet column. Each composition
 * reads the current sheet state and passes it to NotificationContent, together with a callback
 * that runs a hide action built from the coroutine scope, the sheet state and the view model.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel

internal class CancellationReasonsNotificationBottomSheetContent(

    private val coroutineScope: CoroutineScope,

    private val sheetState: SheetState,

    private val viewModel: CancellationReasonsNotificationDialogViewModel,

    state: MutableState<CancellationReasonsNotificationBottomSheetState>,
) {

    /**
     * The mutable state is stored as a read-only State, so this class can read it but never write
     * it.
     */
    private val state: State<CancellationReasonsNotificationBottomSheetState> = state

    @Composable
    operator fun ColumnScope.invoke() {
        // Reading state.value during composition makes this content recompose when the state
        // changes.
        val value = state.value

        // The hide action is recreated only when one of its captured dependencies changes
        val actionHideButton = remember(coroutineScope, sheetState, viewModel) {
            CancellationReasonsSheetHideAction(
                coroutineScope,
                sheetState,
                viewModel,
            )
        }

        NotificationContent(
            state = value,
            SheetShowLambda = { actionHideButton.invoke() },
        )
    }
}
