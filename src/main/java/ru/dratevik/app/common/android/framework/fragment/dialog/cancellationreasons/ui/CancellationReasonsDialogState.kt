/*
 * Holds one snapshot of the dialog and derives from it whether a comment is shown, whether submit
 * is allowed, the button label and the action to send.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.R

@Immutable
data class CancellationReasonsDialogState(
    val cancellationReasons: ImmutableList<Item>,
    val comment: String
) {

    data class Item(
        val id: String,
        val title: String,
        val hasComment: Boolean,
        val isChecked: Boolean
    )

    /**
     * Only the first checked item counts.
     */
    private val checkedItem = cancellationReasons.find { it.isChecked }

    val hasComment =
        checkedItem?.hasComment ?: false

    /**
     * A reason that requires a comment needs at least 5 characters: "late" fails and "later"
     * passes.
     */
    val canSubmit =
        checkedItem != null && (checkedItem.hasComment && comment.length >= 5 || !checkedItem.hasComment)

    val buttonTextRes = if (canSubmit) {
        R.string.cancellation_reasons_dialog_send_button
    } else {
        R.string.cancellation_reasons_dialog_disable_button
    }

    /**
     * The comment is blanked when the reason takes none.
     */
    val submitAction =
        checkedItem?.let { CancellationReasonsDialogAction.SubmitAction(id = it.id, comment = if (hasComment) comment else "") }

    companion object {
        val Empty = CancellationReasonsDialogState(cancellationReasons = persistentListOf(), comment = "")
    }
}
