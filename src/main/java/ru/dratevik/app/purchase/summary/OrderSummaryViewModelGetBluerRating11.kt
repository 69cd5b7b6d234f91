package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToSmileRatingNavAction
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

/**
 * Passes the rating unchanged to the navigation action; no range check is done here.
 */
internal suspend fun OrderSummaryViewModel.openSmileRating(rating: Int) =
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator,
        OrderSummaryToSmileRatingNavAction(rating = rating))
