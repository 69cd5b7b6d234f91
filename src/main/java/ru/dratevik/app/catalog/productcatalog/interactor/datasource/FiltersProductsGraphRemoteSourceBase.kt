/*
 * Builds the query for a category's filter configuration and turns the response into catalog
 * filter data. categoryId must be set before getOperation is called. filterCategory, when set,
 * replaces categoryId only in the mapped result and not in the request.
 */
package ru.dratevik.app.catalog.productcatalog.interactor.datasource

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toFilterProductData
import ru.dratevik.app.type.FiltersConfigType
import timber.log.Timber

class FiltersProductsGraphRemoteSourceBase(
    client: ApolloClient,
    facede: BaseRemoteSourceFacade,
) : BaseGraphRemoteSource<FiltersProductsQuery.Data, FilterProductData>(client, facede),
    FiltersProductsGraphRemoteSource {

    lateinit var categoryId: String
    var filterCategory: String? = null

    /**
     * The request always asks for category-type filters in the region that userSettingsHelper
     * reports.
     */
    override fun getOperation(): Operation<FiltersProductsQuery.Data> = FiltersProductsQuery(
            regionID = userSettingsHelper.getRegionCode(),
            type = FiltersConfigType.category,
            categoryID = Optional.presentIfNotNull(categoryId)
        )

    override fun mapData(data: FiltersProductsQuery.Data): FilterProductData {
        return data.toFilterProductData(
            filterCategory ?: categoryId,
            TypeSearchFilter.CATALOG
        )
    }

    /**
     * Logs only the exception message at info level, and this method does not rethrow the
     * exception.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "FiltersProductsGraphRemoteSourceBase")
    }
}
