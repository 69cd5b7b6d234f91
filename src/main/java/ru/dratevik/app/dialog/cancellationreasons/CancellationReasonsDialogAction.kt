/*
 * The closed set of actions from the cancellation reasons dialog: abort, close, or submit with the
 * chosen reason and its comment.
 */
package ru.dratevik.app.dialog.cancellationreasons

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface CancellationReasonsDialogAction : ViewHolderAction {
    data object AbortAction : CancellationReasonsDialogAction
    data object CloseDialogAction: CancellationReasonsDialogAction
    data class SubmitAction(
            val cancellationReason: CancellationReason,
            val comment: String
    ) : CancellationReasonsDialogAction
}
