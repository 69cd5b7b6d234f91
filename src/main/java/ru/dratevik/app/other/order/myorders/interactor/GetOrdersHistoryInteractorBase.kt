/*
 * Loads an order history page by copying the requested page number into the data source's pager
 * and running that source.
 */
package ru.dratevik.app.other.order.myorders.interactor

import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.other.order.myorders.interactor.datasource.OrdersHistoryRemoteSourceBase

class GetOrdersHistoryInteractorBase(
    private val dataSource: OrdersHistoryDataSource
) : GetOrdersHistoryInteractor {

    override suspend fun getOrdersHistory(pager: PagerIndexed): OrdersHistoryData {
        // The data source must be an OrdersHistoryRemoteSourceBase, or this cast throws before any
        // request is made.
        dataSource as OrdersHistoryRemoteSourceBase
        dataSource.pager.page = pager.page
        // getOrThrow rethrows a failed result, so callers get either the data or an exception.
        return dataSource.execute().getOrThrow()
    }
}
