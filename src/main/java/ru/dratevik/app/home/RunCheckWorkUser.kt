/*
 * Emits a work warning dialog through the home router when employee mode is on.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.dialog.WorkWarningDialogAction

internal suspend fun HomeViewModel.runCheckWorkUser() {
    val profile = getActualProfile.fetchActualProfile()
    // A null profile or flag skips the dialog.
    if (profile?.isEmployeeModeEnable == true) {
        homeRouter.get().navigationFlow.emit(WorkWarningDialogAction())
    }
}
