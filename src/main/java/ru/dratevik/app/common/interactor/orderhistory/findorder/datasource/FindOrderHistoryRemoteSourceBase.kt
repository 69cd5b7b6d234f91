/*
 * Fetches one order through an Apollo GraphQL OrderInfoQuery and turns the reply into an
 * OrderHistory. The caller assigns orderId and then calls the inherited execute. getOperation
 * builds the query from that ID, and mapData converts data.newOrder.myOrder with toOrderHistory.
 * Request errors are logged to Timber at info level.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder.datasource

import com.apollographql.apollo3.ApolloClient

import ru.dratevik.app.OrderInfoQuery
import ru.dratevik.app.common.interactor.orderhistory.common.converter.toOrderHistory
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryDataSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource

import timber.log.Timber

class FindOrderHistoryRemoteSourceBase(
  apolloClient: ApolloClient,
  facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<OrderInfoQuery.Data, OrdersHistoryData.OrderHistory>(
  apolloClient,
  facade
), FindOrderHistoryDataSource {

  /**
   * Must be assigned before the query is built, because getOperation reads it and reading an
   * unassigned lateinit property throws UninitializedPropertyAccessException.
   */
  lateinit var orderId: String

  override fun getOperation(): OrderInfoQuery {
    return OrderInfoQuery(orderId)
  }

  override fun mapData(data: OrderInfoQuery.Data): OrdersHistoryData.OrderHistory =
    data.newOrder.myOrder.toOrderHistory()

  override fun onRequestError(e: Exception) {
    // Logs only the message, wrapped in a new Exception with TAG as the log text, so the original
    // stack trace is not kept.
    Timber.i(java.lang.Exception(e.message), TAG)
  }
}

internal const val TAG = "FindOrderHistoryRemoteSourceBase"
