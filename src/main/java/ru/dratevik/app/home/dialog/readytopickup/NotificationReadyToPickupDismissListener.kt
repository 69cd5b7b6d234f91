/*
 * Serves as a view click handler that dismisses the given dialog fragment, ignoring the clicked
 * view.
 */
package ru.dratevik.app.home.dialog.readytopickup

import android.view.View

class NotificationReadyToPickupDismissListener(
    private val fragment: NotificationReadyToPickupDialogFragment,
) : (View) -> Unit {

    override fun invoke(it: View) = fragment.dismiss()
}
