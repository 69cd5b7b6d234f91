/*
 * Builds a GraphQL request for the filter settings that go with a product search text, then maps
 * the reply into FilterProductData. getOperation reads searchQuery, the region code from the
 * inherited userSettingsHelper and the fixed FiltersConfigType.other each time it runs, so
 * searchQuery must be set before the request is made. mapData tags the result as
 * TypeSearchFilter.SEARCH.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toFilterProductData
import ru.dratevik.app.type.FiltersConfigType

import timber.log.Timber

class FiltersProductsSearchGraphRemoteSourceBase(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<FiltersProductsQuery.Data, FilterProductData>(client, facade),
    FiltersProductsSearchGraphRemoteSource {

    /**
     * Read twice, once when the operation is built and again when the reply is mapped. Changing it
     * between the two makes the result carry a different text than the one sent. A null is sent as
     * a present null value but is mapped as an empty string.
     */
    var searchQuery: String? = null

    override fun getOperation(): Operation<FiltersProductsQuery.Data> {
            return FiltersProductsQuery(
                regionID = userSettingsHelper.getRegionCode(),
                type = FiltersConfigType.other,
                query = Optional.present(searchQuery)
            )
        }

    /**
     * Logs at info level a new Exception that holds only the message, so the original exception's
     * type and stack trace do not reach the log.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), "FiltersProductsSearchGraphRemoteSourceBase")
    }

    override fun mapData(data: FiltersProductsQuery.Data): FilterProductData =
        data.toFilterProductData(searchQuery.orEmpty(), TypeSearchFilter.SEARCH)
}
