/*
 * Reports the order info page view to analytics, then records a view for an order from the
 * navigation arguments that is not yet viewed, and stores a copy marked as viewed back in the
 * SavedStateHandle. invoke casts the event and SetViewOrderInteractor to their Base classes to
 * reach reportEvent and updateViewedOrderCount, so it expects exactly those implementations.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.viewedorder

import androidx.lifecycle.SavedStateHandle
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewOrderInteractor
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewOrderInteractorBase
import ru.dratevik.app.other.order.orderdetail.interactor.viewedorder.event.ViewedOrderAndUpdateSateHandleEventBase

class ViewedOrderAndUpdateSateHandleInteractorBase(
    private val event: ViewedOrderAndUpdateSateHandleEvent,
    private val savedStateHandle: SavedStateHandle,
    private val setViewOrderInteractor: SetViewOrderInteractor,
) : ViewedOrderAndUpdateSateHandleInteractor {

    /**
     * Reports the page view, marks a not yet viewed order as viewed and stores the updated order
     * back into the navigation arguments.
     */
    suspend operator fun invoke() {
        ((event as ViewedOrderAndUpdateSateHandleEventBase).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("info_about_order_page_show")

        // The page view is already reported before this point, so a missing order still produces
        // the analytics event.
        val orderHistory = savedStateHandle.getNavArguments<OrdersHistoryData.OrderHistory?>() ?: return
        // isViewed is nullable; only an explicit true skips the update, so null counts as not
        // viewed.
        if (orderHistory.isViewed == true) return
        // Without an orderId nothing is recorded and the saved state stays as it was.
        val number = orderHistory.orderId ?: return
        (setViewOrderInteractor as SetViewOrderInteractorBase).updateViewedOrderCount(orderHistory.partnerId, number)

        // copy keeps every other field of the order and changes only isViewed.
        val orderHistoryUpdated = orderHistory.copy(isViewed = true)
        // Saved state is written only after updateViewedOrderCount returns; if that call throws,
        // the stored order keeps its old isViewed value.
        savedStateHandle.set<OrdersHistoryData.OrderHistory?>("NAV_ARGUMENTS", orderHistoryUpdated)
    }
}
