/*
 * Repeats a past order's products and then navigates to the basket, in that order.
 */
package ru.dratevik.app.purchase.summary.interactor.repeatOrder

import ru.dratevik.app.common.android.framework.navigation.common.BasketNavAction
import ru.dratevik.app.common.android.framework.navigation.emitNavigation
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.RepeatOrderInteractor
import ru.dratevik.app.purchase.summary.router.OrderSummaryViewModelRouterBase

class RepeatOrderAndOpenBasketInteractorBase constructor(
    private val repeatOrder: RepeatOrderInteractor,
    private val router: BasketRouter
) : RepeatOrderAndOpenBasketInteractor {

    override suspend operator fun invoke(products: List<OrdersHistoryData.OrderProduct>) {
        repeatOrder.repeatOrder(products)
        // The cast needs the injected router to be OrderSummaryViewModelRouterBase, the type that
        // exposes navigator, and any other BasketRouter throws ClassCastException. If repeatOrder
        // throws, no navigation is emitted.
        emitNavigation((router as OrderSummaryViewModelRouterBase).navigator, BasketNavAction())
    }
}
