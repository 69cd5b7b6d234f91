/*
 * Requests the filter configuration of type expired for the user's region and converts it to
 * FilterProductData marked as an EXPIRED search. There are no properties to set, so execute needs
 * no setup beforehand. The base class is given the operation, the logging and the mapping.
 */
package ru.dratevik.app.common.network.graph.request.product.catalog.isg

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toFilterProductData
import ru.dratevik.app.type.FiltersConfigType
import timber.log.Timber

class ISGFiltersProductsGraphRemoteSourceBase constructor(
    apolloClient: ApolloClient,
    backBaseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<FiltersProductsQuery.Data, FilterProductData?>(apolloClient, backBaseRemoteSourceFacade),
    ISGFiltersProductsGraphRemoteSource {

    /**
     * The region code is read from userSettingsHelper each time the operation is built, so a
     * region change takes effect on the next request.
     */
    override fun getOperation(): Operation<FiltersProductsQuery.Data> = FiltersProductsQuery(
        regionID = userSettingsHelper.getRegionCode(),
        type = FiltersConfigType.expired,
    )

    /**
     * Logs only the message, wrapped in a fresh Exception, so the original stack trace is lost.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "ISGFiltersProductsGraphRemoteSourceBase")
    }

    /**
     * The word is empty because this request carries no text search. TypeSearchFilter.EXPIRED tags
     * the result for the expired catalog.
     */
    override fun mapData(data: FiltersProductsQuery.Data): FilterProductData? = data.toFilterProductData(
        word = "",
        typeSearchFilter = TypeSearchFilter.EXPIRED
    )

}
