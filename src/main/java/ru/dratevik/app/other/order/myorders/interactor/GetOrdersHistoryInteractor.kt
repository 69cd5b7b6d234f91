/*
 * Contract for loading one page of order history, where the page is chosen by a PagerIndexed.
 */
package ru.dratevik.app.other.order.myorders.interactor

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

interface GetOrdersHistoryInteractor {

    suspend fun getOrdersHistory(pager: PagerIndexed): OrdersHistoryData
}
