/*
 * Fetches one page of discount points history over GraphQL and turns the response into
 * DiscountPointsHistoryItem values. It overrides three hooks of BaseGraphRemoteSource.
 * getOperation builds the query from the current page number and page size, onRequestError logs
 * failures, and mapData converts response data into the item list. pageNumber and itemsPerPage
 * must both be assigned before getOperation runs, because the query reads them each time it is
 * built.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource

import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import com.apollographql.apollo3.ApolloClient
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import kotlin.properties.Delegates
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.GetPointsHistoryQuery
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsHistoryItem
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.other.discountpoints.interactor.DiscountPointsHistoryRemoteSource
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsOrderType
import ru.dratevik.app.other.discountpoints.interactor.toDiscountPointsType
import timber.log.Timber

class DiscountPointsHistoryRemoteSourceBase(
    apolloClient: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<GetPointsHistoryQuery.Data, List<DiscountPointsHistoryItem>>(
    apolloClient,
    facade
), DiscountPointsHistoryRemoteSource {

    /**
     * Delegates.notNull throws IllegalStateException on any read before the first assignment, so
     * getOperation fails until both fields are set. Values persist between calls, so each new page
     * needs a new assignment.
     */
    var pageNumber by Delegates.notNull<Int>()
    var itemsPerPage by Delegates.notNull<Int>()

    /**
     * Builds a fresh query object on each call and wraps both values in Optional.Present, so they
     * are always sent as explicit NewPaginator arguments rather than left absent.
     */
    override fun getOperation(): Operation<GetPointsHistoryQuery.Data> =
        GetPointsHistoryQuery(
            NewPaginator(
                Optional.Present(pageNumber),
                Optional.Present(itemsPerPage)
            )
        )

    /**
     * Only the failure's message is kept: it is wrapped in a new Exception and logged at info
     * level with the class name as the log text.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "DiscountPointsHistoryRemoteSourceBase")
    }

    /**
     * Walks the nested response down to the items list; a null items list yields an empty result
     * through the final orEmpty.
     */
    override fun mapData(
        data: GetPointsHistoryQuery.Data
    ): List<DiscountPointsHistoryItem> = data.getProfile
        .loyaltyProgram
        .historyPoints
        .discountPointsHistoryFragment
        .items
        ?.asSequence()
        ?.filter {
            // Entries with a null type are dropped before mapping. For example, three items where
            // one has no type give two history entries.
            it.type != null
        }
        ?.map {
            // Missing points become 0 and missing createdAt or balanceName become empty strings,
            // while order ID, available_from and expiration keep their nulls.
            DiscountPointsHistoryItem(
                type = it.type.toDiscountPointsType(),
                orderType = it.orderType.toDiscountPointsOrderType(),
                points = it.points ?: 0,
                createdAt = it.createdAt.orEmpty(),
                balanceName = it.balanceName.orEmpty(),
                orderID = it.orderID,
                availableFrom = it.available_from,
                expiration = it.expiration
            )
        }
        ?.toList()
        .orEmpty()
}
