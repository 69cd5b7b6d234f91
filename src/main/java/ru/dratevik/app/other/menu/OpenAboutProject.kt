/*
 * Reports the about-project click metric, then emits navigation to the about screen.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.other.OtherToAbout

internal suspend fun OtherViewModel.openAboutProject() {
    otherEvent.appMetricsHelper.reportEvent("about_project_button_click")
    router.navActionFlow.emit(OtherToAbout())
}
