/*
 * Navigation action from the home screen to the ready-to-pickup notification dialog, passing the
 * order notification under NAV_ARGUMENTS.
 */
package ru.dratevik.app.common.android.framework.navigation.home

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders

class OpenHomeToOrderInfoDialogNavAction(notification: NotificationFromOrders.Notification) :
    NavAction {

    /**
     * Built once when the action is constructed, so every read of arguments returns this same
     * Bundle instance.
     */
    private val bundle: Bundle = bundleOf("NAV_ARGUMENTS" to notification)

    override val arguments: Bundle get() {
        return bundle
    }

    override val id: Int
        get() = R.id.action_homeScreen_to_notificationReadyToPickupDialogFragment

}
