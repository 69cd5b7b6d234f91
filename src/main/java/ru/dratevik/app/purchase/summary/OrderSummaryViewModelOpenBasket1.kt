package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.common.BasketNavAction
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

/**
 * The analytics event is reported before navigating to the basket; both casts throw if the
 * injected types differ.
 */
internal suspend fun OrderSummaryViewModel.openBasket() {
    ((events as OrderSummaryEventsBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
        "move_to_cart_click",
        hashMapOf("screen" to "order_finish")
    )
    emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, BasketNavAction())
}
