/*
 * Reports a profile-click metric, then emits a new-profile navigation action on the router's flow.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.profile.toprofile.ToNewProfileNavAction

suspend fun OtherViewModel.openProfileEvent() = with(otherEvent) {
    appMetricsHelper.reportEvent("change_profile_info_click")
    router.navActionFlow.emit(ToNewProfileNavAction())
}
