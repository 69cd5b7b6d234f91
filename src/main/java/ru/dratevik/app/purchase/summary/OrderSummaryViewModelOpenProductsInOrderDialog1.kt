package ru.dratevik.app.purchase.summary

import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.android.framework.navigation.purchase.summary.OrderSummaryToProductsInOrderAction
import ru.dratevik.app.purchase.checkout.interactor.save.MultiOrders
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

internal suspend fun OrderSummaryViewModel.openProductsInOrderDialog(orderId: String?) {
    // A null order number opens nothing.
    if (orderId == null) return
    // Without the flag, the current order is sent whatever the id.
    if (savedStateHandle.get<Boolean>("IS_MULTI_ORDER_SUMMARY") == true) {
        // In multi-order mode the order is looked up in saved state, falling back to
        // MultiOrders.EMPTY; an id not found there opens nothing.
        val order =
            (savedStateHandle.get<MultiOrders>("MULTI_ORDER_SUMMARY") ?: MultiOrders.EMPTY).orders
                .find {
                    it.orderNumber == orderId
                }
                ?: return

        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
            OrderSummaryToProductsInOrderAction(
                orderId = orderId,
                orderSummary = order
            )
        )
    } else {
        emitNavigation((routerProvider.get() as OrderSummaryViewModelRouterBase).navigator, 
            OrderSummaryToProductsInOrderAction(
                orderId = orderId,
                orderSummary = currentOrder()
            )
        )
    }
}
