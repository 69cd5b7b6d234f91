/*
 * Sends one order-viewed request and turns its response into the number of orders still in
 * process. Invoking the instance stores the partner and order ids in fields and then runs the
 * inherited execute. createRequest builds the request body from those fields, and
 * makeNetworkRequest sends it through the API methods.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.SetViewedOrderDataSource
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model.SetViewedOrderRequestEntity
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model.SetViewedOrderResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import timber.log.Timber

public class SetViewedOrderRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods
) : BaseRemoteSource<SetViewedOrderRequestEntity, SetViewedOrderResponseEntity>(facade),
    SetViewedOrderDataSource {

    /**
     * These defaults stay until invoke assigns them; createRequest reads whatever values are
     * current.
     */
    private var orderId: String = ""
    private var partnerId: Int? = null

    override fun createRequest(): SetViewedOrderRequestEntity {
        return SetViewedOrderRequestEntity(
            partnerId = partnerId,
            orderId = orderId
        )
    }

    override fun handleError(error: java.lang.Exception) {
        // Only the message survives, because the original exception's type and stack are replaced
        // by a new Exception.
        Timber.i(Exception(error.message), "SetViewedOrderRemoteSourceBase")
    }

    override fun makeNetworkRequest(request: SetViewedOrderRequestEntity): Response<SetViewedOrderResponseEntity?> {
        // Retrofit's execute blocks the calling thread until the HTTP response arrives.
        return apiMethods.setViewOrder(request).execute()
    }

    suspend operator fun invoke(partnerId: Int?, orderId: String): RH<Int?> {
        // Assigned before execute, so the request built from these fields carries this call's ids.
        this.orderId = orderId
        this.partnerId = partnerId
        val request: RH<SetViewedOrderResponseEntity> = this.execute()
        return try {
            // A missing data block gives Success holding null, which the interactor treats as
            // nothing to store.
            RH.Success(request.getOrThrow().data?.orderInProcessCount)
        } catch (e: Exception) {
            // Other exceptions are wrapped, so every Error holds a DratevikException.
            if (e is DratevikException) RH.Error(e) else {
                RH.Error(DratevikException(e))
            }
        }
    }
}
