/*
 * Loads orders whose payment time is running out for a given region and turns them into
 * repeat-payment notifications. getTimePayment stores the region code in a field and then calls
 * the inherited execute. createRequest builds the request body from that field, and
 * makeNetworkRequest sends it synchronously through apiMethods, so the field must be set before
 * execute runs. Failures come back as RH.Error rather than being thrown.
 */
package ru.dratevik.app.home.interactor.paymentorder

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.home.interactor.notification.TimePaymentRemoteSource
import ru.dratevik.app.home.interactor.paymentorder.module.TimePaymentRequestEntity
import ru.dratevik.app.home.interactor.paymentorder.module.TimePaymentResponseEntity
import timber.log.Timber

class TimePaymentRemoteSourceBase(facade: BaseRemoteSourceFacade, private val apiMethods: ApiMethods)
    : BaseRemoteSource<TimePaymentRequestEntity, TimePaymentResponseEntity>(facade), TimePaymentRemoteSource {

    /**
     * Empty until the first getTimePayment call, and shared by all later calls.
     */
    private var regionCode: String = ""

    override fun handleError(e: Exception) {
        // Only logs, at info level, a new exception that carries just the message; nothing is
        // rethrown here.
        val uncaughtE = Exception(e.message)
        Timber.i(uncaughtE, "TimePaymentRemoteSourceBase")
    }

    override fun makeNetworkRequest(request: TimePaymentRequestEntity): Response<TimePaymentResponseEntity> = apiMethods.getTimerPayment(request).execute()


    override fun createRequest() = TimePaymentRequestEntity(regionCode = regionCode)

    /**
     * A null data or orders gives Success with an empty list. A null expiration date or order
     * number becomes an empty string, while partnerId is passed through as is.
     */
    override suspend fun getTimePayment(regionCode: String): RH<List<NotificationFromOrders.NotificationRepeatPay>> {
        this.regionCode = regionCode
        val result = execute()
        return try {
            RH.Success(
                result.getOrThrow().data?.orders?.map { order ->
                    NotificationFromOrders.NotificationRepeatPay(
                        paymentExpirationDate = order.paymentExpirationDate ?: "",
                        orderId = order.orderNum ?: "",
                        partnerId = order.partnerId,
                    )
                } ?: emptyList()
            )
        } catch (e: Exception) {
            // Wraps other exceptions so the error branch always holds a DratevikException.
            RH.Error(if (e is DratevikException) e else DratevikException(e))
        }
    }
}
