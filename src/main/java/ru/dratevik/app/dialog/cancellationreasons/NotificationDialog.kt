/*
 * Shows a notification in a modal bottom sheet with a title, a body text and one button, and
 * reports every dismissal as DismissSheet through handleAction. NotificationDialog creates the
 * sheet state and passes it down to NotificationDialogContent, so the button can hide the same
 * sheet. The sheet is shown once, when it first enters composition.
 */
package ru.dratevik.app.dialog.cancellationreasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationDialog(
    scope: CoroutineScope,
    notification: CancellationReasonsDialogState.Notification?,
    handleAction: (CancellationReasonsDialogAction) -> Unit
) {
    // skipPartiallyExpanded makes show() open the sheet fully, with no half-height stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The onDismissRequest lambda is remembered per handleAction, so recompositions reuse it
    // unless the handler changes. A transparent scrim leaves the screen behind the sheet undimmed.
    ModalBottomSheet(
        onDismissRequest = remember(handleAction) {
            { handleAction.invoke(CancellationReasonsDialogAction.DismissSheet) }
        },
        sheetState = state,
        containerColor = Color.White,
        scrimColor = Color.Transparent,
        content = {
            if (notification != null) {
                // When notification is null, the sheet still opens but stays empty.
                NotificationDialogContent(
                    notification = notification,
                    state = state,
                    handleAction = handleAction,
                )
            }
        }
    )

    // The Unit key runs this effect once per entry into composition. show() is launched in the
    // caller's scope, not the effect's own, so the animation's lifetime follows that scope.
    LaunchedEffect(Unit) {
        scope.launch {
            state.show()
        }
    }
}

/**
 * With a null state, the button only sends the action and hides nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NotificationDialogContent(
    notification: CancellationReasonsDialogState.Notification,
    state: SheetState?,
    handleAction: (CancellationReasonsDialogAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = notification.title,
            modifier = Modifier.fillMaxSize(),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyles.j
        )
        // Text
        Text(
            text = notification.text,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyles.f
        )

        // Button
        NormalButton(
            onClick = {
                scope.launch {
                    // hide() runs in a separate coroutine, so DismissSheet is sent right away
                    // without waiting for the hide animation to finish.
                    state?.hide()
                }
                handleAction.invoke(CancellationReasonsDialogAction.DismissSheet)
            },
            content = {
                Text(
                    text = notification.buttonText,
                    color = AppColors.x,
                    style = TextStyles.g
                )
            }
        )
    }
}
