/*
 * Routes a click on the notification offer dialog by the action code it was built with, using the
 * dialog's view model and notification checker.
 */
package ru.dratevik.app.home.dialog.notification

import android.view.View

class EnableNotificationOfferClickListener(
    private val dialog: EnableNotificationOfferBottomSheetDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                dialog.viewModel.dismiss()
            }

            1 -> {
                with(dialog) {
                    // Throws if the dialog is not attached
                    requireContext()
                    val model = viewModel
                    // With notifications already allowed, push topics are saved at once; otherwise
                    // one event goes out on the view model's shared flow for its collectors.
                    if (notificationsEnabledChecker.get().isNotificationsEnabled()) {
                        model.enablePushServiceNotification()
                    } else {
                        model.singleEvents.tryEmit(Unit)
                    }
                }
            }

            else -> {
                // Any code other than 0 or 1, such as 2, closes the dialog just like 0.
                dialog.viewModel.dismiss()
            }
        }
    }
}
