/*
 * Decides whether the order Push toggle needs a system permission request. It returns false when
 * order Push is already active or notifications are already enabled. Otherwise it points the
 * permission manager's settingsCallback at the fragment's view model, starts the request through
 * the fragment's permissionsLauncher and returns true.
 */
package ru.dratevik.app.other.notification.settings

import ru.dratevik.app.common.android.framework.permission.notification.areNotificationsEnabled

class PermissionToggleFunction(private val fragment: NotificationSettingsFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val orderTopic = fragment.viewModel.selectedTopics.find {
            it.code == "order"
        }!!

        // Only the type named Push counts; an active toggle under any other name is ignored.
        val hasJustOneItem = orderTopic.types!!.any { item ->
            if (item.name == "Push") {
                item.active
            } else false
        }
        if (hasJustOneItem) {
            return false
        }

        // Push is off for orders: ask for the system permission if it is missing
        if (!fragment.requireContext().areNotificationsEnabled()) {
            fragment.notificationPermissionManager.get().settingsCallback = { fragment.viewModel }
            fragment.notificationPermissionManager.get().requestPermission(
                launcher = fragment.permissionsLauncher,
                activity = fragment.requireActivity(),
            )
            return true
        }
        return false
    }
}
