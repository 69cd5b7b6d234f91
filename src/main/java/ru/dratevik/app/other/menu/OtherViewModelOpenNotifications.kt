/*
 * Reports the notifications button click to analytics, then emits navigation to the notifications
 * screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToNotifications

internal suspend fun OtherViewModel.openNotifications() {
    otherEvent.appMetricsHelper.reportEvent("notifications_button_click")

    router.navActionFlow.emit(OtherToNotifications())
}
