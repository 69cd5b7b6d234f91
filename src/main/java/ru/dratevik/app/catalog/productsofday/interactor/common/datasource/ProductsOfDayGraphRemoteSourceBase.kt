/*
 * Fetches one GraphQL query through the Apollo-based BaseGraphRemoteSource and turns its response
 * into ResultProductsData for callers of ProductsOfDayGraphRemoteSource. The overrides below
 * supply the query, the mapping of its data and the error hook that the base class works with.
 */
package ru.dratevik.app.catalog.productsofday.interactor.common.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import javax.inject.Inject
import ru.dratevik.app.GoodsOfDayQuery
import ru.dratevik.app.common.network.graph.product.ResultProductsData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toResultProducts
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

class ProductsOfDayGraphRemoteSourceBase @Inject constructor(
    apolloClient: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<GoodsOfDayQuery.Data, ResultProductsData>(
        apolloClient = apolloClient,
        baseRemoteSourceFacade = remoteSourceFacade,
    ),
    ProductsOfDayGraphRemoteSource {

    /**
     * The region code is read from the user settings each time the operation is built, so a
     * changed region applies to the next request; userSettingsHelper is inherited and is cast to
     * UserSettingsHelper here.
     */
    override fun getOperation(): Operation<GoodsOfDayQuery.Data> {
        return GoodsOfDayQuery(
            regionID = (userSettingsHelper as UserSettingsHelper).getRegionCode(),
        )
    }

    /**
     * Only the nested goodsOfDay.data payload is mapped, through toResultProducts.
     */
    override fun mapData(data: GoodsOfDayQuery.Data): ResultProductsData? {
        return data
            .goodsOfDay
            .data
            .toResultProducts()
    }

    override fun onRequestError(e: Exception) {
        // Logs at info level a new exception holding just the message of e, with the class name as
        // the log message.
        Timber.i(Exception(e.message), "ProductsOfDayGraphRemoteSourceBase")
    }
}
