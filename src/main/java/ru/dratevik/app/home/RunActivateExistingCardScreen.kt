/*
 * Navigates to loyalty card activation by emitting an action on the home router.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateLoyaltyCardNavAction

suspend fun HomeViewModel.runActivateExistingCardScreen() {
    homeRouter.get().navigationFlow.emit(ActivateLoyaltyCardNavAction())
}
