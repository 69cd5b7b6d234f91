/*
 * Loads extra products for an MNN and a region through a GraphQL query. Each call first stores its
 * arguments in fields that getOperation reads to build the query, then runs the inherited execute.
 * mapData turns the response data into a result.
 */
package ru.dratevik.app.catalog.common.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.AdditionalMnnProductsQuery
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsRemoteSource
import ru.dratevik.app.catalog.common.interactor.AdditionalMnnProductsResult
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch

import timber.log.Timber

internal class AdditionalMnnProductsRemoteSourceImpl(
    graphQLClient: ApolloClient,
    commonFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<AdditionalMnnProductsQuery.Data, AdditionalMnnProductsResult>(
    graphQLClient,
    commonFacade,
),
    AdditionalMnnProductsRemoteSource {

    /**
     * These are lateinit, so reading them before loadAdditionalMnnProducts assigns them throws.
     */
    private lateinit var region: String
    private lateinit var mnn: String

    override fun getOperation(): Operation<AdditionalMnnProductsQuery.Data> {
        return AdditionalMnnProductsQuery(
            regionID = region,
            query = mnn,
        )
    }

    override fun onRequestError(error: Exception) {
        // A null message is logged as the text null.
        Timber.tag("AdditionalMnnProductsRemoteSourceImpl").e(error.message.toString())
    }

    override fun mapData(data: AdditionalMnnProductsQuery.Data): AdditionalMnnProductsResult =
        with(data.additionalMnnProducts) {
            AdditionalMnnProductsResult(
                mnn = mnn.title,
                extraMnnProducts = items.map { product ->
                    product.productSummaryFragment.toGoodInSearch(hasActualPrice = true)
                },
            )
        }


    suspend fun loadAdditionalMnnProducts(
        region: String,
        mnn: String,
    ): AdditionalMnnProductsResult? {

        this.region = region
        this.mnn = mnn

        // Returns null when the outcome of execute carries no value.
        return execute().getOrNull()
    }

}
