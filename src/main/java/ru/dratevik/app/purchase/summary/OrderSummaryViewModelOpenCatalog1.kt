package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryCatalogNavAction
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

/**
 * Navigates to the catalog; a router other than OrderSummaryViewModelRouterBase throws
 * ClassCastException.
 */
internal suspend fun OrderSummaryViewModel.openCatalog() {
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, OrderSummaryCatalogNavAction())
}
