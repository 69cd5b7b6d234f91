/*
 * Supplies the referral-points steps to BaseRemoteSource. It sends no request body, makes a
 * blocking Retrofit call to the points endpoint and logs failures through Timber.
 */
package ru.dratevik.app.common.interactor.refpoints.datasource

import retrofit2.Response
import ru.dratevik.app.common.interactor.refpoints.datasource.module.ReferralPointsResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import timber.log.Timber

class GetReferralPointsRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods
) : GetReferralPointsRemoteSource, BaseRemoteSource<Unit, ReferralPointsResponseEntity>(facade) {
    /**
     * The endpoint takes no parameters, so the request type is Unit.
     */
    override fun createRequest(): Unit = Unit

    /**
     * execute() runs synchronously on the calling thread and returns the raw response, whose body
     * may be null.
     */
    override fun makeNetworkRequest(request: Unit): Response<ReferralPointsResponseEntity?> = apiMethods.getReferralPoints().execute()

    override fun handleError(exception: Exception) {
        // Only the message is kept, so the logged exception carries this method's stack trace.
        Timber.i(Exception(exception.message), "GetReferralPointsRemoteSourceBase")
    }
}
