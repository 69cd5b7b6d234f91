/*
 * Asks the home router to open the full promo list by emitting a navigation action.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToPromoListNavAction
import ru.dratevik.app.home.router.HomeRouterBase

internal suspend fun HomeViewModel.openAllPromoClickBody() {
    (homeRouter.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToPromoListNavAction())
}
