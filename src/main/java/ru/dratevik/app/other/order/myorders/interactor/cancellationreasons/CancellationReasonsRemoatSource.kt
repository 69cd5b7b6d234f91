/*
 * Fetches order cancellation reasons through a GraphQL query, using the shared graph remote source
 * base. The caller calls load with a source kind. load stores that kind, then runs execute and
 * converts its outcome to a Result. The stored kind is read by getOperation to build the query.
 * Each item of the response is mapped to a CancellationReason.
 */
package ru.dratevik.app.other.order.myorders.interactor.cancellationreasons

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import javax.inject.Inject
import ru.dratevik.app.GetCancellationReasonsQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.OrderCancellationSource as OrderCancellationSource_
import timber.log.Timber

class CancellationReasonsRemoatSource @Inject constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetCancellationReasonsQuery.Data, List<CancellationReason>>(client, facade) {

    /**
     * Set only by load. Reading an unset lateinit throws, so getOperation works only after load
     * has stored a value.
     */
    private lateinit var orderCancellationSource: OrderCancellationSource

    override fun getOperation(): Operation<GetCancellationReasonsQuery.Data> {
        // Maps the local enum to the generated query enum. The when has no else branch, so adding
        // a local case breaks compilation until it is mapped here.
        val source = when(orderCancellationSource) {
            OrderCancellationSource.Cart -> OrderCancellationSource_.cart
            OrderCancellationSource.Order -> OrderCancellationSource_.order
        }
        return GetCancellationReasonsQuery(source)
    }

    override fun onRequestError(error: Exception) {
        // Request errors are logged at info level with the class name as the message, and nothing
        // else is done here.
        Timber.i(error, "CancellationReasonsRemoatSource")
    }


    override fun mapData(data: GetCancellationReasonsQuery.Data): List<CancellationReason> {
        // Keeps the response order and copies id, title and hasComment one to one. An empty reason
        // list gives an empty result.
        return data.orderCancellationReasons.map {
            CancellationReason(it.id, it.title, it.hasComment)
        }
    }

    suspend fun load(source: OrderCancellationSource): Result<List<CancellationReason>?> {
        this.orderCancellationSource = source
        return execute().toResult()
    }
}
