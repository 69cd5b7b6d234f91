/*
 * Shows a modal bottom sheet where the user picks one cancellation reason, may type a comment, and
 * then either cancels or sends. CancellationReasonsDialog hosts the sheet and opens it on first
 * display. CancellationReasonsSheet passes everything on to Content, which keeps the chosen reason
 * and the comment text as local state. Content reports results only through handleAction, as
 * UiAction.CloseCancellationReasons or UiAction.SendCancellationReason, and hides the sheet in a
 * coroutine when it has one. Send works only when a reason is chosen and, for reasons with
 * hasComment, the comment has at least 5 characters.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.dratevik.app.dialog.cancellationreasons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun CancellationReasonsDialog(
    scope: CoroutineScope,
    reasons: CancellationReasonsDialogState.CancellationReasons,
    handleAction: (UiAction) -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap outside reports CloseCancellationReasons. The transparent scrim leaves
    // the screen behind undimmed.
    ModalBottomSheet(
        onDismissRequest = { handleAction(UiAction.CloseCancellationReasons) },
        sheetState = sheetState,
        containerColor = Color.White,
        scrimColor = Color.Transparent,
    ) {
        CancellationReasonsSheet(reasons, sheetState, handleAction)
    }

    // Keyed on Unit, this runs once when the dialog enters composition, so recomposition does not
    // show the sheet again. The show call runs in the caller's scope, not in the effect's own
    // scope.
    LaunchedEffect(key1 = Unit) {
        scope.launch { sheetState.show() }
    }
}

@Composable
fun CancellationReasonsSheet(
    reasons: CancellationReasonsDialogState.CancellationReasons,
    sheetState: SheetState,
    handleAction: (UiAction) -> Unit,
) {
    Content(reasons, sheetState, handleAction)
}

/**
 * sheetState defaults to null. With null, both buttons skip hiding the sheet and only call
 * handleAction.
 */
@Composable
fun Content(
    reasons: CancellationReasonsDialogState.CancellationReasons,
    sheetState: SheetState? = null,
    handleAction: (UiAction) -> Unit,
) {
    // Button clicks run outside composition, so this scope is needed to start the suspending hide
    // animation.
    val scope = rememberCoroutineScope()
    // Selection and comment are kept with remember, so they reset when Content leaves composition.
    // A null selection means nothing is chosen yet.
    val (selectedReason, setSelectedReason) = remember { mutableStateOf<CancellationReason?>(null) }
    val (comment, setComment) = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.cancellation_reasons_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyles.title,
        )

        // Each reason gets a 44dp row. A row shows as checked when reason == selectedReason, and
        // tapping it replaces the previous selection.
        reasons.reasons.forEachIndexed { index, reason ->
            Box(modifier = Modifier.height(44.dp)) {
                CheckBoxText(
                    reason == selectedReason,
                    { setSelectedReason(reason) },
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    R.drawable.address_checked_new,
                    R.drawable.address_unchecked_new,
                ) {
                    Text(text = reason.title)
                }
                // No divider after the last reason
                if (index < reasons.reasons.lastIndex) {
                    Divider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = AppColors.grayLight,
                    )
                }
            }
        }

        // The comment field appears only for a reason with hasComment. Text typed earlier stays in
        // state after switching to another reason and is still passed to SendCancellationReason.
        if (selectedReason != null && selectedReason.hasComment) {
            MultilineTextInput(
                modifier = Modifier.height(106.dp),
                value = comment,
                hint = stringResource(R.string.cancellation_reasons_dialog_other_text_hint),
                onValueChange = setComment,
            )
            // A comment needs at least 5 characters
            if (comment.length < 5) {
                // The field counts raw characters. Typing "late" (length 4) shows this warning,
                // while "late!" (length 5) hides it.
                Text(
                    text = stringResource(R.string.cancellation_reasons_minimum_comment_length),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    color = AppColors.error,
                    style = TextStyles.caption,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            // The hide runs asynchronously, so the close action is reported right away without
            // waiting for the animation.
            NormalButton(
                onClick = {
                    scope.launch { sheetState?.hide() }
                    handleAction(UiAction.CloseCancellationReasons)
                },
                containerColor = AppColors.grayLight,
                modifier = Modifier.weight(1f),
            ) {
                Text(text = stringResource(R.string.cancellation_reasons_dialog_cancel_button))
            }

            Spacer(modifier = Modifier.width(10.dp))

            // Example: no reason chosen gives false. A reason without hasComment gives true
            // whatever the comment is. A reason with hasComment and a 3-character comment gives
            // false.
            val isSendEnabled = selectedReason != null && (!selectedReason.hasComment || comment.length >= 5)

            NormalButton(
                onClick = {
                    if (isSendEnabled && selectedReason != null) {
                        scope.launch { sheetState?.hide() }
                        handleAction(UiAction.SendCancellationReason(selectedReason, comment))
                    }
                },
                borderColor = AppColors.grayLight,
                modifier = Modifier.weight(1f),
                enabled = isSendEnabled,
                contentPadding = PaddingValues(start = 18.dp, end = 18.dp),
            ) {
                // The label depends only on whether a reason is chosen, not on the comment length.
                // A too-short comment still shows the send wording, drawn in the disabled color.
                val text = if (selectedReason == null) {
                    stringResource(R.string.cancellation_reasons_dialog_disable_button)
                } else {
                    stringResource(R.string.cancellation_reasons_dialog_send_button)
                }
                Text(
                    text = text,
                    color = if (isSendEnabled) AppColors.textPrimary else AppColors.textDisabled,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyles.button,
                )
            }
        }
    }
}
