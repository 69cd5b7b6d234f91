package ru.dratevik.app.other.loyalty.loyaltycardsimple.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleState
import ru.dratevik.app.other.loyalty.loyaltycardsimple.LoyaltyCardSimpleViewModelRouter

/**
 * Implements LoyaltyCardSimpleViewModelRouter around a MutableSharedFlow of Navigation states that
 * the caller creates and owns.
 */
class LoyaltyCardSimpleViewModelRouterBase(
    private val navigationFlow: MutableSharedFlow<LoyaltyCardSimpleState.Navigation>
) : LoyaltyCardSimpleViewModelRouter {

}
