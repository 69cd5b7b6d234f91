/*
 * Sends a cancel-order GraphQL mutation through the shared graph remote-source base and turns the
 * reply into a Boolean. Callers set the region, order id and reason fields on the instance before
 * executing. getOperation then builds the mutation from those fields.
 */
package ru.dratevik.app.common.interactor.orderhistory.close.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

import ru.dratevik.app.CancelOrderMutation
import ru.dratevik.app.common.interactor.orderhistory.close.OrderCloseDataSource
import ru.dratevik.app.common.interactor.orderhistory.close.OriginSection
import ru.dratevik.app.common.interactor.orderhistory.close.Reason
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.OrderCancellationReasonInput
import ru.dratevik.app.type.OrderCancellationSource

import timber.log.Timber

internal class OrderCloseRemoteSourceBase @Inject constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<CancelOrderMutation.Data, Boolean>(client, facade), OrderCloseDataSource {

    /**
     * The comment is wrapped in Optional.present even when it is null. In that case an explicit
     * null is sent instead of leaving the field out. Each OriginSection value maps to the matching
     * OrderCancellationSource.
     */
    override fun getOperation(): Operation<CancelOrderMutation.Data> = CancelOrderMutation(
        regionID = userToken,
        orderID = orderId,
        reason = Optional.present(
            OrderCancellationReasonInput(
                reasonID = reason.id,
                reasonComment = Optional.present(reason.comment),
                originSection = when(reason.originSection) {
                    OriginSection.Cart -> OrderCancellationSource.cart
                    OriginSection.Order -> OrderCancellationSource.order
                }
            )
        )
    )

    /**
     * All three lateinit fields must be set before the operation is built. Otherwise reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userToken: String

    lateinit var orderId: String

    lateinit var reason: Reason

    override fun onRequestError(exception: Exception) {
        // Only the message is copied into a new Exception. The logged stack trace therefore points
        // here, not at the original failure.
        Timber.i(
            Exception(exception.message),
            this::class.simpleName,
        )
    }

    /**
     * The server's cancelOrder flag becomes the result that the close interactor unwraps.
     */
    override fun mapData(data: CancelOrderMutation.Data): Boolean = with(data) {
        cancelOrder
    }
}
