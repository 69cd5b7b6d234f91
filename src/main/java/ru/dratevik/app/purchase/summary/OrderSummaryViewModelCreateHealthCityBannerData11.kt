package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToHealthCityGameNavAction
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

/**
 * Casts the router to OrderSummaryViewModelRouterBase; any other router type throws
 * ClassCastException here.
 */
internal suspend fun OrderSummaryViewModel.openHealthCityGame() {
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator,
        OrderSummaryToHealthCityGameNavAction())
}
