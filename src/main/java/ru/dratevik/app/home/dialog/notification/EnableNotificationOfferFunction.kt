/*
 * Extension helpers for the notification offer dialog: one maps a ScreenState to which layouts are
 * visible, the others choose between the system permission prompt and the notification settings
 * screen, and both paths lead to the view model saving push topics.
 */
package ru.dratevik.app.home.dialog.notification

import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import ru.dratevik.app.databinding.FragmentDialogNotificationBinding

fun FragmentDialogNotificationBinding.setScreenState(state: ScreenState) {
    llSuccess.isVisible = state == ScreenState.DONE
    // LOADING shows the dialog and loading layouts together; DONE shows only the success layout.
    llDialog.isVisible = state in listOf(ScreenState.BASIC, ScreenState.LOADING)
    llLoading.loadingLayout.isVisible = state == ScreenState.LOADING
}

fun EnableNotificationOfferBottomSheetDialog.openNotificationSettings() {
    notificationPermissionManager.get().openNotificationSettings(
        requireActivity(),
        { viewModel.enablePushServiceNotification() }
    )
}

fun EnableNotificationOfferBottomSheetDialog.requestPermissions() {
    // Initializes the lazily injected manager
    notificationPermissionManager.get()
    val activity = requireActivity()
    // The runtime permission exists from API 33; otherwise the system settings are opened
    if (Build.VERSION.SDK_INT >= 33 &&
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")
    ) {
        permissionLauncher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
    } else {
        // Also reached on API 33 and above once the system reports that a rationale should be
        // shown.
        openNotificationSettings()
    }
}
