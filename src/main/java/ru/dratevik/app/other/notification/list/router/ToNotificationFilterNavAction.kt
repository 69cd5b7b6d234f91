/*
 * Navigation action from the notification list to the filters screen, carrying the FilterData it
 * was built with.
 */
package ru.dratevik.app.other.notification.list.router

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.notification.list.FilterData

class ToNotificationFilterNavAction(
    private val filterData: FilterData
) : NavAction {
    override val id: Int get() {
        return R.id.action_notificationFragment_to_notificationFiltersFragment
    }

    override val arguments: Bundle get() {
        // Puts filterData under the key "NAV_ARGUMENTS", and builds a new Bundle each time
        // arguments is read.
        return bundleOf("NAV_ARGUMENTS" to filterData)
    }
}
