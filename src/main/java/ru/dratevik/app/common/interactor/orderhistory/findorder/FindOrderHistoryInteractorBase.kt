/*
 * Looks up one order by ID through the GraphQL remote source. It casts its data source to
 * FindOrderHistoryRemoteSourceBase, so any other implementation makes the cast throw
 * ClassCastException. It then stores the ID on that source, runs execute and unwraps the result
 * with getOrThrow.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.findorder.datasource.FindOrderHistoryRemoteSourceBase

class FindOrderHistoryInteractorBase(
  internal val dataSource: FindOrderHistoryDataSource
) : FindOrderHistoryInteractor {

    override suspend fun findOrder(orderId: String): OrdersHistoryData.OrderHistory {
        return (dataSource as FindOrderHistoryRemoteSourceBase)
            .apply {
                this.orderId = orderId
            }
            .execute()
            .getOrThrow()
    }
}
