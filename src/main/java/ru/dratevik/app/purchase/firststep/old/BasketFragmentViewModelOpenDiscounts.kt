/*
 * Navigates from the basket to the discounts screen by emitting a new
 * DiscountsOtherScreenNavAction on the router's navigation flow, with no analytics.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.navigation.common.DiscountsOtherScreenNavAction
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouterBase

internal suspend fun BasketFragmentViewModel.openDiscounts() {
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(
        DiscountsOtherScreenNavAction()
    )
}
