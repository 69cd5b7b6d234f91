/*
 * Sends ConfirmPushMutation for one notification id through BaseGraphRemoteSource, maps the reply
 * to its confirmPushReceipt flag and logs request errors with Timber.
 */
package ru.dratevik.app.common.service.firebasemessaging.interactor.notification.datasource.pushconfirmationrequest

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.ConfirmPushMutation
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import timber.log.Timber

class PushConfirmationRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ConfirmPushMutation.Data, Boolean>(client, facade) {

    /**
     * Holds the id for the next request; getOperation reads it, so invoke must set it before
     * execute runs.
     */
    private var notificationId = 0

    override fun getOperation(): Operation<ConfirmPushMutation.Data> =
        ConfirmPushMutation(id = notificationId.toString())

    override fun onRequestError(exception: Exception) {
        Timber.e(exception, exception.message)
    }

    override fun mapData(data: ConfirmPushMutation.Data): Boolean = data.confirmPushReceipt
    suspend operator fun invoke(notificationId: Int) {
        this.notificationId = notificationId
        // The mapped Boolean is discarded; getOrThrow only turns a failed result into an exception
        // for the caller.
        execute().getOrThrow()
    }
}
