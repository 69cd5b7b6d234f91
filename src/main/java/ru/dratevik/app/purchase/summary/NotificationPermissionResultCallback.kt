/*
 * Handles the result of a multi-permission request on the order summary screen. When notification
 * posting was refused, the user is sent to the system notification settings through the fragment's
 * permission manager.
 */
package ru.dratevik.app.purchase.summary

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import ru.dratevik.app.common.android.framework.permission.notification.NotificationPermissionManager
import ru.dratevik.app.main.fragment.main.adapter.product.DeferredInitializer

class NotificationPermissionResultCallback(
    private val fragment: OrderSummaryFragment,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Checks that POST_NOTIFICATIONS was in the result and was not granted, then
        // opens notification settings.
        if (result[Manifest.permission.POST_NOTIFICATIONS] == false) {
            val manager = fragment._notificationPermissionManager.get()
            val activity = fragment.requireActivity()
            // The lambda given to the manager builds a DeferredInitializer with 6 and invokes it
            // each time the manager calls it.
            manager.openNotificationSettings(activity) { DeferredInitializer(6).invoke() }
        }
    }
}
