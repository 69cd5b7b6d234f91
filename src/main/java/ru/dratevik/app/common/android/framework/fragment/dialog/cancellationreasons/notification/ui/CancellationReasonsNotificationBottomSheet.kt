/*
 * Draws the cancellation notification as a modal bottom sheet fed by the view model's state and
 * sends user choices back through handleAction. The outer composable collects state, owns the
 * sheet state and maps a dismiss request to the close action. NotificationContent only lays out
 * the title, the body and one button, and reports the tap through its lambda. Tapping the button
 * hides the sheet and sends the apply action, while swiping it away or tapping outside sends the
 * close action.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancellationReasonsNotificationBottomSheet(
    model: CancellationReasonsNotificationDialogViewModel
) {
    // Recomposes the sheet whenever the view model's StateFlow emits.
    val state = model.state.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded the sheet opens straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Passed as onDismissRequest, so it runs when the user swipes the sheet down, taps outside it
    // or presses back.
    val dismissAction = {
        model.handleAction(
            CancellationReasonsNotificationBottomSheetAction.CloseNotificationDialogAction
        )
    }

    // White sheet over a transparent scrim, so the screen behind is not dimmed.
    ModalBottomSheet(
        onDismissRequest = dismissAction,
        sheetState = sheetState,
        containerColor = Color.White,
        scrimColor = Color.Transparent,
    ) {
        NotificationContent(state.value) {
            // hide() suspends for the animation, so it runs in its own coroutine. handleAction is
            // called at once, without waiting for the sheet to finish hiding.
            coroutineScope.launch { sheetState.hide() }
            model.handleAction(
                CancellationReasonsNotificationBottomSheetAction.ApplyNotificationDialogAction
            )
        }
    }
}

@Composable
fun NotificationContent(
    state: CancellationReasonsNotificationBottomSheetState,
    SheetShowLambda: () -> Unit
) {
    // Padding of 16 dp at the sides and bottom, with none on top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With includeFontPadding set to false, Android adds no extra font padding above or below
        // the text, so only the given paddings set the spacing.
        Text(
            text = state.title,
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier.fillMaxWidth()
        )

        // Top 8 dp and bottom 16 dp separate the body from the title and the button.
        Text(
            text = state.text,
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp)
        )

        // The button's only behavior is this caller-supplied lambda; the caller decides what a tap
        // does.
        NormalButton(onClick = { SheetShowLambda() }) {
            Text(
                text = state.buttonText,
                style = TextStyles.button,
                color = AppColors.white
            )
        }
    }
}
