/*
 * Declares the single suspend step that opens the map for prepared order data.
 */
package ru.dratevik.app.home.dialog.readytopickup.interactor

import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData

interface OpenMapOrderInfoForHomeInteractorRouter {
    suspend fun openMapOrder(orderDetailsMapData: OrderDetailsMapData)
}
