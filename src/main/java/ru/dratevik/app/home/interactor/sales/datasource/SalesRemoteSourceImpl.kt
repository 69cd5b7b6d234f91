/*
 * Fetches sale products over GraphQL on top of BaseGraphRemoteSource. It builds the SalesQuery for
 * a region, logs request errors and maps each returned item to GoodInSearch.
 */
package ru.dratevik.app.home.interactor.sales.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import ru.dratevik.app.SalesQuery
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.home.interactor.sales.SalesRemoteSource

import timber.log.Timber

class SalesRemoteSourceImpl(
        apollo: ApolloClient,
        remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<SalesQuery.Data, List<GoodInSearch>>(apollo, remoteSourceFacade), SalesRemoteSource {

    /**
     * Must be assigned before getOperation runs. Reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cityCode: String

    override fun getOperation(): Operation<SalesQuery.Data> = SalesQuery(regionID = cityCode)

    /**
     * Logs only the original message, wrapped in a new Exception, at info level.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "SalesRemoteSourceImpl")
    }

    /**
     * Order is kept, one GoodInSearch per item; no items gives an empty list.
     */
    override fun mapData(data: SalesQuery.Data): List<GoodInSearch> {
        return data.sales.items.map {
            it.productSummaryFragment.toGoodInSearch()
        }
    }
}
