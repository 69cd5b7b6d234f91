/*
 * Renders the cancellation-reasons picker as a modal bottom sheet bound to
 * CancellationReasonsDialogViewModel. CancellationReasonsDialog collects the model's state flow
 * and hands each snapshot to Content. Content draws a checkbox row per reason, an animated comment
 * section, and cancel and submit buttons. Every user gesture becomes a
 * CancellationReasonsDialogAction passed back through model.handleAction, and the new state then
 * recomposes Content. The only remembered local state is the comment text, held between a
 * keystroke and the next state.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.CancellationReasonsDialogViewModel
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.checkbox.CheckBoxText

import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancellationReasonsDialog(model: CancellationReasonsDialogViewModel) {
    // collectAsState yields the latest emission on each recomposition, so the whole sheet redraws
    // from the newest model snapshot.
    val state = model.state.collectAsState()
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val reasonsModalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap outside the sheet is routed to the model as a close action rather than
    // handled here. The scrim is transparent, so the screen behind is not dimmed.
    ModalBottomSheet(
        onDismissRequest = { model.handleAction(CancellationReasonsDialogAction.CloseCancellationDialogAction) },
        sheetState = reasonsModalState,
        containerColor = Color.White,
        scrimColor = Color.Transparent,
        content = {
            Content(state.value, model::handleAction)
        }
    )

    // Runs model.start() each time the lifecycle reaches STARTED, for example again after
    // returning from the background, not only on first composition.
    LifecycleStartEffect(Unit) {
        model.start()
        onStopOrDispose {
            // Nothing to release when the dialog stops
        }
    }
}

/**
 * Draws everything from state and sends every change out through onChange, apart from the comment
 * buffer below.
 */
@Composable
fun Content(
    state: CancellationReasonsDialogState,
    onChange: (CancellationReasonsDialogAction) -> Unit
) {
    val transitionDensity = LocalDensity.current
    // Keyed on state.comment, so the buffer is rebuilt whenever the model's comment changes.
    // Between those rebuilds it shows typed text at once instead of waiting for the round trip
    // through the model.
    val comment = remember(state.comment) { mutableStateOf(state.comment) }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.cancellation_reasons_dialog_title),
            Modifier.fillMaxWidth(),
            color = Color.Black,
            style = TextStyles.title,
            textAlign = TextAlign.Center
        )

        // Each reason is a fixed 44 dp row. Tapping it sends only the item's id, so the model
        // decides which item ends up checked.
        state.cancellationReasons.forEachIndexed { index, item ->
            Box(
                modifier = Modifier.height(44.dp)
            ) {
                CheckBoxText(
                    checked = item.isChecked,
                    onCheckedChange = {onChange(CancellationReasonsDialogAction.OnOptionCheckedAction(item.id))},
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(16.dp)
                        .height(16.dp)
                        .align(Alignment.Center),
                    setIconRes = R.drawable.address_checked_new,
                    offsetIconRes = R.drawable.address_unchecked_new,
                ) {
                    Text(text = item.title)
                }

                // Dividers go under every row but the last: with 3 reasons lastIndex is 2, so only
                // rows 0 and 1 get one.
                if (index < state.cancellationReasons.lastIndex) {
                    Divider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        color = AppColors.paleMint,
                        thickness = 1.dp
                    )
                }
            }
        }

        // Shown only while the checked reason has hasComment set. The slide starts from a 0 dp
        // offset, so the visible entry comes from expanding downward from the top and fading in
        // from 30% alpha.
        AnimatedVisibility(
            visible = state.hasComment,
            enter = slideInVertically(initialOffsetY = { with(transitionDensity) { 0.dp.roundToPx() } }) +
                    expandVertically(expandFrom = Alignment.Top) +
                    fadeIn(initialAlpha = 0.3f),
            exit = fadeOut() + shrinkVertically() + slideOutVertically()
        ) {
            // Each edit is stored locally first and then sent to the model, so state.comment
            // catches up and the remember key matches the buffer again.
            DialogSectionContent(
                onClickButtonAction = {
                    comment.value = it
                    onChange(
                        CancellationReasonsDialogAction.OnChangeCommentAction(
                            it
                        )
                    )
                },
                input = comment.value,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel is always enabled and sends AbortAction, which is separate from the close
            // action used on dismiss.
            NormalButton(
                onClick = { onChange(CancellationReasonsDialogAction.AbortAction) },
                background = AppColors.paleMint,
                modifier = Modifier.weight(1f),
                content = { Text(text = stringResource(R.string.cancellation_reasons_dialog_cancel_button)) }
            )

            Spacer(Modifier.width(10.dp))

            // Guarded twice: enabled follows canSubmit, and submitAction is null when nothing is
            // checked, in which case a click sends nothing. buttonTextRes switches the label
            // between the send and disabled texts.
            NormalButton(
                enabled = state.canSubmit,
                onClick = { state.submitAction?.let { onChange(it) } },
                disabledBackground = AppColors.paleMint,
                modifier = Modifier.weight(1f),
                content = { color ->
                    Text(
                        text = stringResource(state.buttonTextRes),
                        color = color,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = TextStyles.button
                    )
                },
                contentPadding = PaddingValues(horizontal = 18.dp)
            )
        }
    }
}
