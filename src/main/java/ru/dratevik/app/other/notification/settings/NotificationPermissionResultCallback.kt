/*
 * Handles the result of a permission request. The granted map is never read: if the context
 * reports notifications as enabled, the fragment's order Push toggle is switched on, and otherwise
 * nothing happens.
 */
package ru.dratevik.app.other.notification.settings

import androidx.activity.result.ActivityResultCallback
import ru.dratevik.app.common.android.framework.permission.notification.areNotificationsEnabled

class NotificationPermissionResultCallback(
    private val fragment: NotificationSettingsFragment
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (fragment.requireContext().areNotificationsEnabled()) {
            fragment.setToggleChecked(
                topicCode = "order",
                toggleName = "Push",
                checked = true
            )
        }
    }
}
