package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The comment field of the cancellation dialog with its minimum-length warning; each accepted edit
 * (255 characters at most) goes to onClickButtonAction.
 */
@Composable
fun DialogSectionContent(onClickButtonAction: (String) -> Unit, input: String) {
    val state = remember(input) { mutableStateOf<Any?>(input) }
    val onChange = remember(onClickButtonAction) {
        { action: Any? -> onClickButtonAction((action as CancellationReasonsDialogAction.OnChangeCommentAction).comment) }
    }
    app.norlenix.DialogSectionContent(state, onChange).invoke(null)
}
