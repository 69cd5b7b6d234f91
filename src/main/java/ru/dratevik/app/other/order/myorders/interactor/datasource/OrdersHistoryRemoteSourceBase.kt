/*
 * Builds a GraphQL order-list query from the page number and page size held in `pager`, then turns
 * the returned data into an OrdersHistoryData. The three overrides supply BaseGraphRemoteSource
 * with the operation to send, the mapping of its result and the logging of a failed request.
 * Paging state sits in the public `pager` field, so its values at the moment the query is built
 * decide which page is requested.
 */
package ru.dratevik.app.other.order.myorders.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.OrderListQuery
import ru.dratevik.app.common.interactor.orderhistory.common.converter.toOrderHistory
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.order.myorders.interactor.OrdersHistoryDataSource
import ru.dratevik.app.type.NewPaginator
import timber.log.Timber

internal class OrdersHistoryRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<OrderListQuery.Data, OrdersHistoryData>(client, facade),
    OrdersHistoryDataSource {
    /**
     * Read each time getOperation runs, so any change to its page or count applies to the next
     * query built.
     */
    val pager = PagerIndexed()
    override fun getOperation(): Operation<OrderListQuery.Data> {
        return OrderListQuery(
            paginator = Optional.Present(
                NewPaginator(
                    page = Optional.present(pager.page),
                    perPage = Optional.present(pager.count)
                )
            )
        )

    }

    /**
     * Only the message is kept, wrapped in a new Exception, so the original stack trace and cause
     * do not reach the log.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), "OrdersHistoryRemoteSourceBase")
    }

    /**
     * The total is copied unchanged from the response, and each item is converted with
     * toOrderHistory in its original order.
     */
    override fun mapData(data: OrderListQuery.Data): OrdersHistoryData {
        data as OrderListQuery.Data
        return (data.orders.let { orders ->
            OrdersHistoryData(
                total = orders.total,
                items = orders.items.map { item -> item.myOrder.toOrderHistory() },
            )
        })
    }

}
