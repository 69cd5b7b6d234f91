/*
 * Builds the GraphQL query for the discounts catalog's filter options, maps its result and logs
 * failures. It extends BaseGraphRemoteSource through three overrides: the operation to run, the
 * mapping of its data and the handling of a request error. The query is scoped to the user's
 * region and to the discount filter configuration.
 */
package ru.dratevik.app.catalog.discounts.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.FiltersProductsQuery
import ru.dratevik.app.catalog.discounts.interactor.DiscountsFiltersProductsDataSource
import ru.dratevik.app.common.network.graph.product.FilterProductData
import ru.dratevik.app.common.network.graph.product.TypeSearchFilter
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toFilterProductData
import ru.dratevik.app.type.FiltersConfigType
import timber.log.Timber

class DiscountsFiltersProductsRemoteSource(
    apolloClient: ApolloClient,
    baseFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<FiltersProductsQuery.Data, FilterProductData>(
    apolloClient,
    baseFacade
), DiscountsFiltersProductsDataSource {
    /**
     * A new query is built on every call, so it uses the region code current at that moment.
     */
    override fun getOperation(): Operation<FiltersProductsQuery.Data> = FiltersProductsQuery(
            userSettingsHelper.getRegionCode(), FiltersConfigType.discount
        )

    override fun onRequestError(exception: Exception) {
        // The logged exception carries only the message, not the original exception's type, stack
        // trace or cause.
        val originException = Exception(exception.message)

        Timber.i(originException, "DiscountsFiltersProductsRemoteSource")
    }

    /**
     * The word is empty because no search text is involved. DISCOUNTS marks the filter data as
     * belonging to the discounts screen.
     */
    override fun mapData(data: FiltersProductsQuery.Data): FilterProductData {
        return (data as FiltersProductsQuery.Data).toFilterProductData(
            word = "",
            typeSearchFilter = TypeSearchFilter.DISCOUNTS
        )
    }

}
