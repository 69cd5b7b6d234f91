/*
 * Fetches the pharmacy map for a cart over GraphQL and turns the answer into pins, an optional
 * camera bound, a total count and filter counts. The request field must be set before
 * createOperation or mapResponse runs, because both read it. The mapper field must be set before
 * mapResponse meets any filter toggles, and an unset lateinit throws. createOperation builds the
 * query input from request, mapResponse turns the typed data back into PharmacySearchMapData, and
 * onError only logs.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.CartPharmacyMapServiceDataSource
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.PharmacySearchMapData
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.RequestCartPharmacyMapService
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.datasource.mapper.PharmacyMapMapperService
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.findcameraposition.findCameraBound
import ru.dratevik.app.type.CartPharmacyMapInput
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class CartPharmacyMapServiceRemoteSource(client: ApolloClient, facade: BaseRemoteSourceFacade) :
    BasePurchaseGraphRemoteSource<CartPharmacyMapQuery.Data, PharmacySearchMapData>(client, facade),
    CartPharmacyMapServiceDataSource
{
    // Only filter toggles go through this instance; pins come from the companion toPinPharmacies
    // instead.
    lateinit var mapper: PharmacyMapMapperService

    // Must stay the same request between building the query and mapping its reply, because
    // allCount and userLocation are read back from it.
    lateinit var request: RequestCartPharmacyMapService

    override fun createOperation(): Operation<CartPharmacyMapQuery.Data> {
        // filterPickup is sent only for a non-null, non-empty filterList. A null or empty list
        // becomes Optional.Absent, while listOf("a", "b") sends two toggles.
        return CartPharmacyMapQuery(
            input = CartPharmacyMapInput(
                id = request.cartId,
                regioncode = request.regionCode,
                xMax = request.xMax,
                yMax = request.yMax,
                zoom = request.zoom,
                search = PharmacySearch(
                    search = Optional.Present(""),
                    filters = Optional.Present(
                        value = SearchFilters(
                            filterPickup = Optional.presentIfNotNull(
                                value = request.filterList?.map { SearchFilterToggle(it) }
                                    ?.takeIf { it.isNotEmpty() })
                        )
                    )
                )
            ),
        )
    }

    // Only the message is kept, inside a new exception, so the logged stack trace starts here.
    override fun onError(e: Exception) {
        Timber.e(Exception(e.message), "CartPharmacyMapServiceRemoteSource")
    }

    override fun mapResponse(data: CartPharmacyMapQuery.Data): PharmacySearchMapData {
        with(request) {
            val pins = PharmacyMapMapperService.toPinPharmacies(data, allCount)
            return PharmacySearchMapData(
                mapPoints = pins,
                cameraPositions = userLocation?.let { findCameraBound(pins, it) },
                totalElements =  data.cartPharmacyMap.totalCount,
                filtersTotal = data.cartPharmacyMap.filters?.filterPickup?.let {
                    // Toggles are gathered into a Set, so equal items collapse into one. A missing
                    // filterPickup yields an empty total rather than null.
                    FiltersPharmacyPickupTotal(
                        it.toggles.map { currentToggle ->
                            currentToggle.toFilterPickupItem(mapper, filters = it)
                        }.toSet()
                    )
                } ?: FiltersPharmacyPickupTotal(emptySet())
            )
        }
    }

}
