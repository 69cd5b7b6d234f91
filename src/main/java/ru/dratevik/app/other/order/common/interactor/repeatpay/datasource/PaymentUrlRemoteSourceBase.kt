/*
 * Fetches the payment URL for an order from the remote API and wraps it in an RH result. invoke
 * stores the partner and order ids in fields, then calls execute() from BaseRemoteSource;
 * createRequest builds the body from those fields, so they must be set before execute() runs.
 * makeNetworkRequest sends the body through ApiMethods, and invoke turns the response into
 * RH.Success with the URL or into RH.Error.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay.datasource

import retrofit2.Response
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.other.order.common.interactor.repeatpay.PaymentUrlDataSource
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model.PaymentUrlRequestEntity
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model.PaymentUrlResponseEntity
import timber.log.Timber

class PaymentUrlRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods
) : BaseRemoteSource<PaymentUrlRequestEntity, PaymentUrlResponseEntity>(facade),
    PaymentUrlDataSource {

    /**
     * Set by invoke before every request and read back in createRequest.
     */
    private var partnerId: Int? = null
    private var orderId: String = ""

    override fun handleError(error: Exception) {
        // Only the message is copied into a new Exception, so the original stack trace is not part
        // of the logged entry.
        Timber.i(Exception(error.message), "PaymentUrlRemoteSourceBase")
    }

    override fun createRequest(): PaymentUrlRequestEntity {
        return PaymentUrlRequestEntity(
            partnerId = partnerId,
            orderId = orderId
        )
    }

    override fun makeNetworkRequest(request: PaymentUrlRequestEntity): Response<PaymentUrlResponseEntity> {
        // Retrofit's Call.execute() runs the request synchronously on the calling thread.
        return apiMethods.getPaymentUrl(request).execute()
    }

    override suspend fun invoke(
        partnerId: Int?,
        orderId: String
    ): RH<String> {
        this.orderId = orderId
        this.partnerId = partnerId

        val result = execute()
        // Any failure, including a missing payment URL, is reported as an error result
        return try {
            val paymentUrl = result.getOrThrow().data?.paymentUrl
            // If data or paymentUrl is null, !! throws NullPointerException, and the catch below
            // turns it into RH.Error.
            RH.Success(paymentUrl!!)
        } catch (e: Exception) {
            // An existing DratevikException is passed on unchanged rather than wrapped a second
            // time.
            RH.Error(if (e is DratevikException) e else DratevikException(e))
        }
    }
}
