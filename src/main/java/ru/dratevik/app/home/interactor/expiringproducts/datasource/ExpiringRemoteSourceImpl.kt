/*
 * Loads expiring products through an Apollo GraphQL query. It gives its base remote source the
 * operation, the error handling and the mapping of response data. The region code is set as a
 * property before each request, and each returned item's product summary fragment becomes a
 * GoodInSearch.
 */
package ru.dratevik.app.home.interactor.expiringproducts.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import timber.log.Timber

import ru.dratevik.app.ExpiringProductsQuery
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.home.interactor.expiringproducts.ExpiringRemoteSource

class ExpiringRemoteSourceImpl(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<ExpiringProductsQuery.Data, List<GoodInSearch>>(
    client, facade
), ExpiringRemoteSource {

    /**
     * Read when the operation is built, so it must be set before each request; null goes into the
     * query as an empty code.
     */
    var regionCode: String? = null

    /**
     * Builds a new query on each call, so it always uses the current regionCode.
     */
    override fun getOperation(): Operation<ExpiringProductsQuery.Data> {
        return ExpiringProductsQuery(regionCode.orEmpty())
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level a new exception holding only the message, so the original type and
        // stack trace are not logged. The class-name string is passed as the log message.
        Timber.i(Exception(e.message), "ExpiringRemoteSourceImpl")
    }

    override fun mapData(data: ExpiringProductsQuery.Data): List<GoodInSearch> {
        // Keeps the server's order, and an empty items list gives an empty result.
        return data.expiringProducts.items.map { item ->
            item.productSummaryFragment.toGoodInSearch()
        }
    }
}
