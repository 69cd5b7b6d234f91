/*
 * Emits a navigation action to the loyalty card activation screen through the router.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.android.framework.navigation.loyalty.ActivateLoyaltyCardNavAction

internal suspend fun OtherViewModel.openActivateCardOffer() {
    router.navActionFlow.emit(ActivateLoyaltyCardNavAction())
}
