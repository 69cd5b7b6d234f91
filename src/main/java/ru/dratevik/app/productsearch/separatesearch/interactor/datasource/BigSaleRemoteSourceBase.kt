/*
 * Fetches the current big sale banner for the user's region with a GraphQL query and turns the
 * response into a BigSaleItem. The overrides are hooks of BaseGraphRemoteSource: getOperation
 * builds the query, onRequestError logs failures, and mapData converts the data.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.BigSaleQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleItem
import ru.dratevik.app.productsearch.separatesearch.interactor.BigSaleRemoteSource
import timber.log.Timber

class BigSaleRemoteSourceBase(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<BigSaleQuery.Data, BigSaleItem>(client, remoteSourceFacade)
    , BigSaleRemoteSource {

    /**
     * The region code is lowercased before it is sent as regionID.
     */
    override fun getOperation(): Operation<BigSaleQuery.Data> = BigSaleQuery(
            regionID = userSettingsHelper.getRegionCode().lowercase(),
        )

    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), this::class.java.simpleName)
    }

    /**
     * Returns null when bigSale or its sale part is missing. The url comes from bigSale itself,
     * and the colour, name and image come from sale.
     */
    override fun mapData(data: BigSaleQuery.Data): BigSaleItem? {
        val dataResult = data
        val saleQuery = dataResult.bigSale ?: return null
        val saleData = saleQuery.sale ?: return null
        return BigSaleItem(
            url = saleQuery.url,
            backgroundColor = saleData.background,
            name = saleData.name,
            image = saleData.image
        )
    }
}
