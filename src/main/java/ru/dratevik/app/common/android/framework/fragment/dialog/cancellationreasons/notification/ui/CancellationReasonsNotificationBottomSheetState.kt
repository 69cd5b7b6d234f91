/*
 * Holds the three strings the notification sheet shows: title, body text and button label.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui

data class CancellationReasonsNotificationBottomSheetState(
    val title: String,
    val text: String,
    val buttonText: String,
) {
    companion object
}
