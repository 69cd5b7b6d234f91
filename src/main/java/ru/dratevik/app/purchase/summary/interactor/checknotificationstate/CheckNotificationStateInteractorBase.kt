/*
 * Decides whether to warn that order notifications won't arrive: it reads the stored
 * IS_ENABLE_ORDER_PUSH flag and, only when that flag is set, checks system notifications and the
 * service channel.
 */
package ru.dratevik.app.purchase.summary.interactor.checknotificationstate

import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.storage.datastore.DataStoreFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class CheckNotificationStateInteractorBase(
    val notificationsEnabledChecker: NotificationsEnabledChecker,
    val userSettings: IUserSettingsHelper
) {

    suspend fun isShowNotificationWarning(): Boolean {
        // Throws unless userSettings is a UserSettingsHelper holding a DataStoreFacadeBase.
        val isSetOrderPush = ((userSettings as UserSettingsHelper).dataStoreFacade as DataStoreFacadeBase)
            .getBoolean("IS_ENABLE_ORDER_PUSH")
        // Defaults to true, so an unset order push flag always yields a warning.
        var showWarning = true

        if (isSetOrderPush) {
            // Both checks are evaluated before combining them
            val systemNotification = notificationsEnabledChecker as SystemNotification
            val isNotificationsEnabled = systemNotification.isNotificationsEnabled()
            val isServiceChannelEnabled = systemNotification.isChannelEnabled("service")
            // Warns unless both are on: notifications enabled but service channel disabled gives
            // !(true && false) = true.
            showWarning = !(isNotificationsEnabled && isServiceChannelEnabled)
        }

        return showWarning
    }
}
