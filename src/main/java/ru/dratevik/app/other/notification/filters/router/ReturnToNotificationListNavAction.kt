/*
 * Describes one simple back navigation that carries the filter result to the previous screen
 * inside a Bundle.
 */
package ru.dratevik.app.other.notification.filters.router

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction
import ru.dratevik.app.other.notification.filters.NotificationFilterResultParams

class ReturnToNotificationListNavAction(
    val params: NotificationFilterResultParams
) : OnBackResultAction() {

    override val arguments: Bundle get() {
        // Builds a new Bundle on each access. bundleOf throws if NotificationFilterResultParams is
        // not a type a Bundle can store.
        return bundleOf("NAV_ARGUMENTS" to params)
    }

    override val ids: List<BackNavigation> get() {
        return listOf(BackNavigation.SimpleBack)
    }
}
