/*
 * Emits a navigation action that opens the card release login screen through the router's shared
 * flow.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.common.OpenCardReleaseLoginNavAction

internal suspend fun OtherViewModel.openCardReleaseRegistration() {
    router.navActionFlow.emit(OpenCardReleaseLoginNavAction())
}
