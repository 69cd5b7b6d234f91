/*
 * Implements the discount points view model router by holding a shared flow of navigation actions
 * and the loyalty balances redesign toggle, and declares no methods of its own.
 */
package ru.dratevik.app.other.discountpoints.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.other.discountpoints.DiscountPointsViewModelRouter
import ru.dratevik.app.other.menu.features.LoyaltyBalancesRedesignToggle

internal class DiscountPointsViewModelRouterBase(
   val navigationEvents: MutableSharedFlow<NavAction>,
   val loyaltyBalancesRedesignToggle: LoyaltyBalancesRedesignToggle,
) : DiscountPointsViewModelRouter {

}
