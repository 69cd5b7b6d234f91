/*
 * Router for the simple loyalty card screen that keeps the navigation flow it is given.
 */
package ru.dratevik.app.other.loyalty.loyaltycardsimple.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleViewModelRouter

/**
 * Adds no members beyond the public navigationActions property taken in its constructor.
 */
class LoyaltyCardSimpleViewModelRouterBase(
    val navigationActions: MutableSharedFlow<Navigation>
) : LoyaltyCardSimpleViewModelRouter {

}
