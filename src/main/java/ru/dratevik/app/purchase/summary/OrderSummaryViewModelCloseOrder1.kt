package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.deepLinks.HomeMenuSelectNavAction
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

internal suspend fun OrderSummaryViewModel.closeOrder(orderId: String?) {
    val currentOrder = currentOrder()
    // Only the order shown here leaves the screen; other ids are ignored.
    if (orderId == currentOrder.orderNumber) {
        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, HomeMenuSelectNavAction())
    }
}
