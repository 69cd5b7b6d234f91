/*
 * Navigation action from the notification list to the notification settings screen; it passes no
 * arguments, so arguments is null.
 */
package ru.dratevik.app.other.notification.list.router

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ToNotificationSettingsNavAction() : NavAction {
    override val id: Int get() {
        return R.id.action_notificationFragment_to_newNotificationSettingsFragment
    }

    override val arguments: Bundle? get() = null
}
