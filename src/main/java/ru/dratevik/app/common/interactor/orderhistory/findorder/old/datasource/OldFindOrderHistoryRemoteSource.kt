/*
 * Fetches order history over a Retrofit REST call and reduces the reply to exactly one
 * OrderHistory. fetchOrders stores the agent and order IDs in instance fields and then runs the
 * inherited execute. The request for that call comes from createRequest, which reads those fields,
 * so the fields must be set before execute. Each call overwrites the values left by the previous
 * one.
 */
package ru.dratevik.app.common.interactor.orderhistory.findorder.old.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.orderhistory.common.converter.mapOrderHistory
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryRequestEntity
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryResponseEntity
import ru.dratevik.app.common.interactor.orderhistory.findorder.old.OldFindOrderHistoryDataSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods

import timber.log.Timber

class OldFindOrderHistoryRemoteSource(
    facade: BaseRemoteSourceFacade,
    val retrofitService: ApiMethods
) : OldFindOrderHistoryDataSource,
    BaseRemoteSource<OrdersHistoryRequestEntity, OrdersHistoryResponseEntity>(facade) {

    var agentId: Int = -1
    var orderId: String = ""

    /**
     * Sends a one-element order ID list and leaves the token and pager null.
     */
    override fun createRequest() = OrdersHistoryRequestEntity(
        agentId = agentId,
        orderIds = listOf(orderId)
    )

    override fun makeNetworkRequest(request: OrdersHistoryRequestEntity) =
        retrofitService.getOrderList(request!!).execute()

    suspend fun fetchOrders(agentId: Int, orderId: String): RH<OrdersHistoryData.OrderHistory> {
        this.agentId = agentId
        this.orderId = orderId

        val response = execute()
        return try {
            // A null data payload or a null order list becomes an empty list here instead of
            // failing.
            val orders = (response.getOrThrow().data as OrdersHistoryResponseEntity.OrdersHistoryData?)
                ?.orders?.map { it.mapOrderHistory() } ?: emptyList()

            // single needs exactly one order: zero orders throw NoSuchElementException and two
            // throw IllegalArgumentException, and the catch below turns either into RH.Error.
            RH.Success(orders.single())
        } catch (e: Exception) {
            // Every failure caught here returns as RH.Error with a DratevikException; other
            // exception types are wrapped, not rethrown.
            if (e is DratevikException) {
                RH.Error(e)
            } else {
                RH.Error(DratevikException(e))
            }
        }
    }

    /**
     * Logs only the error message at info level under TAG, and the original stack trace is
     * dropped.
     */
    override fun handleError(e: Exception) {
        Timber.i(java.lang.Exception(e.message), TAG)
    }
}

private const val TAG = "OldFindOrderHistoryRemoteSource"
