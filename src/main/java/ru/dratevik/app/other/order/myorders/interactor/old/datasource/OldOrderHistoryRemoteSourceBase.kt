/*
 * Loads order history over REST through a Retrofit service. loadOrders stores the agent id and
 * pager in mutable fields, and createRequest reads them back when the base class's execute builds
 * the request. That means the fields must be set before execute runs. The response becomes
 * RH.Success holding an OrdersHistoryData, while any failure comes back as RH.Error.
 */
package ru.dratevik.app.other.order.myorders.interactor.old.datasource

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.orderhistory.common.converter.mapOrderHistory
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryRequestEntity
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryResponseEntity
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.other.order.myorders.interactor.old.OldOrderHistoryDataSource
import timber.log.Timber

internal class OldOrderHistoryRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    val retrofitService: ApiMethods
) : BaseRemoteSource<OrdersHistoryRequestEntity, OrdersHistoryResponseEntity>(facade),
    OldOrderHistoryDataSource {
    /**
     * Holds the agent id from the last loadOrders call and is sent as agentId. It stays -1 until
     * the first call.
     */
    var page: Int = -1
    /**
     * Replaced by the caller's pager on each loadOrders call.
     */
    var pager: PagerIndexed = PagerIndexed()

    override fun createRequest(): OrdersHistoryRequestEntity {
        return OrdersHistoryRequestEntity(agentId = page, pager = pager)
    }

    override fun handleError(exception: Exception) {
        Timber.i(Exception(exception.message), "OldOrderHistoryRemoteSourceBase")
    }

    override fun makeNetworkRequest(request: OrdersHistoryRequestEntity): Response<OrdersHistoryResponseEntity> {
        // Retrofit's Call.execute runs the request synchronously on the calling thread.
        return retrofitService.getOrderList(request).execute()
    }

    /**
     * Null data or a null orders list gives a Success with an empty list. The total is always 0
     * here, whatever the response holds.
     */
    suspend fun loadOrders(page: Int, pager: PagerIndexed): RH<OrdersHistoryData> {
        this.page = page
        this.pager = pager
        // Runs after both fields are set, so createRequest sees this call's agent id and pager.
        val result = execute()
        // Unwrapping the response may throw; any failure is turned into an error result
        return try {
            (result.getOrThrow().data?.orders?.map {
                it.mapOrderHistory()
            } ?: emptyList()).let {
                // Wraps the mapped list with total fixed at 0, so a three-item response yields
                // total 0 and three items.
                RH.Success(OrdersHistoryData(total = 0, items = it))
            }
        } catch (e: Exception) {
            // A DratevikException is passed through as is; any other exception is wrapped in one.
            if (e is DratevikException) RH.Error(e) else RH.Error(DratevikException(e))
        }
    }
}
