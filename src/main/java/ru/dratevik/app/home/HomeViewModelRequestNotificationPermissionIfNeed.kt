/*
 * Asks the screen, through a side effect, to request notification permission when a stored
 * preference flag is set and system notifications are currently off.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.notification.SystemNotification
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.checkenablenotification.CheckPushNotificationBase

suspend fun HomeViewModel.requestNotificationPermissionIfNeed() {
    val checkPush = checkPushNotification as CheckPushNotificationBase
    val preferences = ((checkPush.userSettingsHelper as UserSettingsHelper).sharedPref
            as SharedPreferencesFacadeBase).sharedPref
    // The flag defaults to false, so nothing is requested until it has been written.
    if (preferences.getBoolean("SHOULD_REQUEST_NOTIFICATIONS_PERMISSION", false) &&
        !(checkPush.notificationsEnabledChecker as SystemNotification).isNotificationsEnabled()
    ) {
        mutableSideEffects.emit(HomeSideEffects.RequestNotificationPermission)
    }
}
