/*
 * Navigates from the basket to the discounts screen by emitting a new navigation action on the
 * router's flow.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.android.framework.navigation.common.DiscountsOtherScreenNavAction
import ru.dratevik.app.purchase.basket.router.BasketViewModelRouterBase

internal suspend fun BasketFragmentViewModel.openDiscounts() {
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(DiscountsOtherScreenNavAction())
}
