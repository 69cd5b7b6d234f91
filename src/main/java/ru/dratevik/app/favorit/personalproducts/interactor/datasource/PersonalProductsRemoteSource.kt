/*
 * Supplies the personal products GraphQL query to BaseGraphRemoteSource through overridden hooks.
 * getOperation builds the query from sortType and userId, mapData turns the response into
 * GoodInSearch items, and onRequestError logs failures. Both fields are lateinit, so they must be
 * assigned before the operation is built, as PersonalProductsInteractorImpl does before calling
 * execute.
 */
package ru.dratevik.app.favorit.personalproducts.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.PersonalProductsQuery
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.favorit.personalproducts.interactor.PersonalProductsDataSource
import ru.dratevik.app.type.ProductsSort
import ru.dratevik.app.type.ProductsSortSide
import ru.dratevik.app.type.ProductsSortType
import timber.log.Timber

internal class PersonalProductsRemoteSource constructor(
    client: ApolloClient,
    remoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<PersonalProductsQuery.Data, List<GoodInSearch>>(client, remoteSourceFacade),
    PersonalProductsDataSource {

    override fun getOperation(): Operation<PersonalProductsQuery.Data> {
            // Only RATING sorts descending; every other type sorts ascending, and the side is
            // dropped when no sort type is sent.
            val sortSide = if (sortType == SortType.RATING) ProductsSortSide.desc else ProductsSortSide.asc
            // The first sort type sends no sort, the second sorts by price, the third by rating
            val productsSortType = when (sortType.ordinal) {
                0 -> null
                1 -> ProductsSortType.price
                2 -> ProductsSortType.rating
                else -> throw NoWhenBranchMatchedException()
            }
            // With ordinal 0, productsSortType is null, so presentIfNotNull gives an absent sort
            // argument; otherwise the query carries ProductsSort with the side chosen above.
            return PersonalProductsQuery(
                Optional.presentIfNotNull(productsSortType?.let { ProductsSort(it, sortSide) }),
                userId
            )
        }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; getOperation
     * reads it on every call.
     */
    internal lateinit var sortType: SortType

    /**
     * Sent as the query's second argument; the interactor assigns it the region code.
     */
    internal lateinit var userId: String

    /**
     * Logs only the message, wrapped in a new Exception at info level, so the original stack trace
     * is not passed to Timber.
     */
    override fun onRequestError(exception: Exception) {
        Timber.i(Exception(exception.message), "PersonalProductsRemoteSource")
    }

    override fun mapData(data: PersonalProductsQuery.Data): List<GoodInSearch> {
        // A null items list maps to an empty list, which the interactor turns into EmptyResult.
        return data.personalProducts.items?.map { it.productSummaryFragment.toGoodInSearch() } ?: listOf()
    }
}
