/*
 * Handles the notification permission result and, when the dialog's checker reports notifications
 * enabled, saves topics with push on; the map of grants itself is not read.
 */
package ru.dratevik.app.home.dialog.notification

import androidx.activity.result.ActivityResultCallback

class NotificationPermissionResultCallback(
    private val dialog: EnableNotificationOfferBottomSheetDialog
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {

    override fun onActivityResult(map: Map<String, Boolean>) {
        with(dialog) {
            // Throws if the dialog is not attached
            requireContext()
            if (notificationsEnabledChecker.get().isNotificationsEnabled()) {
                viewModel.enablePushServiceNotification()
            }
        }
    }
}
