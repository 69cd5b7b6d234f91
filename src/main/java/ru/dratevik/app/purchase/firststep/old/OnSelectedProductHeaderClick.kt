/*
 * Emits the about-selected-product navigation action on the router's navigation flow, after
 * casting the router to BasketViewModelRouterBase.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.navigation.loyalty.AboutSelectedProductNavAction
import ru.dratevik.app.purchase.firststep.old.router.BasketViewModelRouterBase

internal suspend fun BasketFragmentViewModel.onSelectedProductHeaderClick() {
    (basketViewModelRouter as BasketViewModelRouterBase).navigationFlow.emit(AboutSelectedProductNavAction())
}
