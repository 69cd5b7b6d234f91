/*
 * Lists the dialog's user actions as ViewHolderAction values: checking an option by id, editing
 * the comment, submitting both together, aborting and closing the dialog.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface CancellationReasonsDialogAction : ViewHolderAction {

    data class OnOptionCheckedAction(val id: String) : CancellationReasonsDialogAction

    data class OnChangeCommentAction(val comment: String) : CancellationReasonsDialogAction

    data class SubmitAction(val id: String, val comment: String) : CancellationReasonsDialogAction

    data object AbortAction : CancellationReasonsDialogAction

    data object CloseCancellationDialogAction : CancellationReasonsDialogAction
}
