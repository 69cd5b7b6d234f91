/*
 * Holds the MutableSharedFlow that carries Navigation actions for the loyalty card screen's view
 * model, and declares no members of its own.
 */
package ru.dratevik.app.other.loyalty.loyaltycard.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.other.loyalty.loyaltycard.LoyaltyCardViewModelRouter

class LoyaltyCardViewModelRouterBase constructor(
    val navigationFlow: MutableSharedFlow<Navigation>,
) : LoyaltyCardViewModelRouter
