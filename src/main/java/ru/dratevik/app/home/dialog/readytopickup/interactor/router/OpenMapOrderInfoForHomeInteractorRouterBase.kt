/*
 * Turns a request to show an order on the map into navigation actions emitted on the shared
 * navigation flow, which other code collects.
 */
package ru.dratevik.app.home.dialog.readytopickup.interactor.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToMapOrderDetailsNavAction
import ru.dratevik.app.home.dialog.readytopickup.interactor.OpenMapOrderInfoForHomeInteractorRouter
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData

class OpenMapOrderInfoForHomeInteractorRouterBase(
    private val navigationFlow: MutableSharedFlow<Any>,
) : OpenMapOrderInfoForHomeInteractorRouter {
    /**
     * Suspends while each action is emitted, so collectors receive the back action before the map
     * action, in that order.
     */
    override suspend fun openMapOrder(orderDetailsMapData: OrderDetailsMapData) {
        // Close the current screen first, then open the order details on the map
        navigationFlow.emit(SimpleBackAction)
        navigationFlow.emit(OpenHomeToMapOrderDetailsNavAction(orderDetailsMapData))
    }
}
