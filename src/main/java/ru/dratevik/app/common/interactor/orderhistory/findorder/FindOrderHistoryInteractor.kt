/*
 * Contract for looking up the history of one order by its ID, suspending until done.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData

interface FindOrderHistoryInteractor {
  suspend fun findOrder(orderId: String): OrdersHistoryData.OrderHistory
}
