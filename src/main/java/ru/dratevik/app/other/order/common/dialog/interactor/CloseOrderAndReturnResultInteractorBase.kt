/*
 * Closes an order and, only when closing succeeds, emits a navigation action that returns to the
 * orders list. It casts the injected close interactor to CloseOrderInteractorBase to call invoke,
 * and the router to CloseOrderAndReturnInteractorRouterBase to reach its shared flow, so both
 * dependencies must be those classes.
 */
package ru.dratevik.app.other.order.common.dialog.interactor

import ru.dratevik.app.common.android.framework.navigation.myorder.CloseOrderReturnResultOrdersNavAction
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractor
import ru.dratevik.app.common.interactor.orderhistory.close.CloseOrderInteractorBase
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.other.order.common.dialog.interactor.router.CloseOrderAndReturnInteractorRouterBase

internal class CloseOrderAndReturnResultInteractorBase(
    private val closeOrderInteractor: CloseOrderInteractor,
    private val router: CloseOrderAndReturnInteractorRouter,
) : CloseOrderAndReturnResultInteractor{

    suspend fun closeOrderAndReturn(orderId: String, returnToOrders: Boolean, reason: Reason): Boolean {

        // Any exception from invoke leaves the method here, before anything is emitted.
        val result =  (closeOrderInteractor as CloseOrderInteractorBase).invoke(orderId, reason)

        // A false result skips the emit, and emit may suspend while the shared flow's buffer and
        // collectors take the action. The Boolean is returned either way so the caller can react
        // to the outcome.
        if (result)  (router as CloseOrderAndReturnInteractorRouterBase).navigationFlow
            .emit(CloseOrderReturnResultOrdersNavAction(orderId))

        return result
    }

}
