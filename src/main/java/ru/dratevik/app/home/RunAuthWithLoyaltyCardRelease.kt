/*
 * Starts the card-release login by emitting its navigation action on the home router.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.common.OpenCardReleaseLoginNavAction

suspend fun HomeViewModel.runAuthWithLoyaltyCardRelease() {
    homeRouter.get().navigationFlow.emit(OpenCardReleaseLoginNavAction())
}
