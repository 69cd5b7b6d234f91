/*
 * Lists the states the cancellation reasons dialog can show: a list of reasons, a notification
 * with its title, text and button label, or the closed state.
 */
package ru.dratevik.app.dialog.cancellationreasons

sealed interface CancellationReasonsDialogState {
    data class CancellationReasons(
        val cancellationReasons: List<Reason>,
    ) : CancellationReasonsDialogState {
        companion object {
            val EMPTY = CancellationReasons(emptyList())
        }
    }
    data class Notification(
        val title: String,
        val text: String,
        val buttonText: String
    ) : CancellationReasonsDialogState {
        companion object
    }
    data object CloseDialog: CancellationReasonsDialogState
}
