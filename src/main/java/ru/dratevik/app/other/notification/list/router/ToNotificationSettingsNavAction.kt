package ru.dratevik.app.other.notification.list.router

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ToNotificationSettingsNavAction() : NavAction {
    override fun getId(): Int {
        return R.id.action_notificationFragment_to_newNotificationSettingsFragment
    }

    /**
     * Null: the settings screen is opened without arguments.
     */
    override fun getArguments(): Bundle? = null
}
