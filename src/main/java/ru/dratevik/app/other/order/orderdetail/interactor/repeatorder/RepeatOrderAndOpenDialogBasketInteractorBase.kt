/*
 * Runs the repeat-order action in three steps within one suspending call. It reports a click
 * event, then repeats the given products, and only then emits a navigation event toward the
 * repeat-order dialog.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.repeatorder

import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsToRepeatOrderDialog
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.repeatorder.RepeatOrderInteractor
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.event.RepeatOrderAndOpenDialogBasketEventBase
import ru.dratevik.app.other.order.orderdetail.interactor.repeatorder.router.RepeatOrderInteractorRouterBase

class RepeatOrderAndOpenDialogBasketInteractorBase(
    private val event: RepeatOrderAndOpenDialogBasketEvent,
    private val repeatOrderInteractor: RepeatOrderInteractor,
    private val router: RepeatOrderInteractorRouter
): RepeatOrderAndOpenDialogBasketInteractor {

    suspend operator fun invoke(prodList: List<OrdersHistoryData.OrderProduct>) {
        (event as RepeatOrderAndOpenDialogBasketEventBase).appMetricaHelper.reportEvent("repeat_order_click")
        // If repeatOrder throws, the click has already been reported but no dialog navigation is
        // emitted.
        repeatOrderInteractor.repeatOrder(prodList)
        (router as RepeatOrderInteractorRouterBase).navigationFlow.emit(MyOrderDetailsToRepeatOrderDialog())
    }
}
