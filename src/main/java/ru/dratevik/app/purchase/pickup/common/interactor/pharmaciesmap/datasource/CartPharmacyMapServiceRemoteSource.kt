/*
 * Fetches the pharmacy pins for a cart inside a map viewport through a GraphQL query and turns the
 * response into map data. getOperation copies the request fields into the query input. mapData
 * converts the response items into pins with PharmacyMapMapperService, collects the filter toggles
 * and, when a user location is known, computes a camera bound around it. The lateinit request must
 * be assigned before getOperation or mapData runs, or Kotlin throws
 * UninitializedPropertyAccessException. Request errors are only logged.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.CartPharmacyMapServiceDataSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.PharmacySearchMapData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.RequestCartPharmacyMapService
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.datasource.mapper.PharmacyMapMapperService
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.findcameraposition.findBound
import ru.dratevik.app.type.CartPharmacyMapInput
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters

import timber.log.Timber

class CartPharmacyMapServiceRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BasePurchaseGraphRemoteSource<CartPharmacyMapQuery.Data, PharmacySearchMapData>(client, facade),
    CartPharmacyMapServiceDataSource {
    lateinit var mapper: PharmacyMapMapperService
    /**
     * Read by both getOperation and mapData, so it has to describe the same request for the whole
     * round trip.
     */
    lateinit var request: RequestCartPharmacyMapService

    override fun getOperation(): Operation<CartPharmacyMapQuery.Data> =
        request.run {
            CartPharmacyMapQuery(
                CartPharmacyMapInput(
                    id = cartId,
                    regionId = regionCode,
                    xMin = xMin,
                    yMin = yMin,
                    xMax = xMax,
                    yMax = yMax,
                    zoom = zoom,
                    search = PharmacySearch(
                        Optional.present(""),
                        filters = Optional.present(
                            SearchFilters(
                                toggles = Optional.presentIfNotNull(filterList?.map { SearchFilterToggle(it.toString()) }
                                    ?.ifEmpty { null })
                            )
                        )
                    ),
                )
            )
        }


    /**
     * Only the message is copied into a new Exception, so the logged stack trace points here and
     * not at the remote failure.
     */
    override fun onRequestError(exceptionRemote: Exception) {
        val exception = Exception(exceptionRemote.message)
        Timber.e(exception, "CartPharmacyMapServiceRemoteSource")
    }

    override fun mapData(data: CartPharmacyMapQuery.Data): PharmacySearchMapData {
        val cartPharmacyMap = data.run { cartPharmacyMap }
        val pins = data.run { PharmacyMapMapperService.toPins(data, request.allCount) }
        // Stays null when there is no user location. Otherwise findBound calls first() on the
        // pins, so an empty pin list throws NoSuchElementException.
        val bound = request.userLocation?.run { pins.findBound(this) }
        return PharmacySearchMapData(
            items = PharmacyMapMapperService.toPins(data, request.allCount),
            filtersPharmacyPickupTotal = cartPharmacyMap.filters?.run {
                FiltersPharmacyPickupTotal(
                    toggles = filterPickup.toggles.map {
                        FiltersPharmacyPickupTotal.ToggleFilter(id = it.id, title = it.title, isAvailable = true)
                    }.toSet()
                )
            } ?: FiltersPharmacyPickupTotal(emptySet()),
            totalCount = cartPharmacyMap.total,
            moveLocation = bound
        )
    }
}
