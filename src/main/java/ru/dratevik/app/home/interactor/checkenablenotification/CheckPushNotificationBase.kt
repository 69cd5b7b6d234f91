/*
 * Implements the member-less push notification check contract, exposing a notifications-enabled
 * checker and a user settings helper as public constructor properties.
 */
package ru.dratevik.app.home.interactor.checkenablenotification

import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class CheckPushNotificationBase(val notificationsEnabledChecker: NotificationsEnabledChecker,
                                val userSettingsHelper: IUserSettingsHelper
) : CheckPushNotification {
}
