/*
 * Builds the GraphQL CartPharmaciesQuery for pickup pharmacies and turns its response into a
 * CartPharmacies model made of map points, a pharmacy list, filter toggles and a total count. Both
 * getOperation and mapData read the lateinit confirm property, so a caller must assign it before
 * either runs. getOperation turns confirm's card, region, filters, query text, page, map bounds
 * and zoom into the query input. mapData turns the response's map items into pins or clusters and
 * its list items into CartPharmacy rows, with work hours formatted by the injected TimeWorkMapper.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPharmaciesQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmacies
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmaciesDataSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.CartPharmacy
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.ConfirmCartPharmacies
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.type.CartPharmaciesSearchInput
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PharmacyPaymentType
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class CartPharmaciesRemoteSource(
    facade: BaseRemoteSourceFacade,
    client: ApolloClient,
    private val timeWorkMapper: TimeWorkMapper
) : BasePurchaseGraphRemoteSource<CartPharmaciesQuery.Data, CartPharmacies>(
    client = client,
    baseRemoteSourceFacade = facade
),
    CartPharmaciesDataSource {

    /**
     * Logs at info level a new Exception that carries only the original message, so the logged
     * throwable has its own stack trace and no cause.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "CartPharmaciesRemoteSource"
        )
    }

    /**
     * Request parameters shared by getOperation and mapData; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var confirm: ConfirmCartPharmacies

    /**
     * Optional fields that are empty or null are sent as absent rather than as empty values. Page
     * size is fixed at 10, latitudes of the custom bound go to xMin/xMax and longitudes go to
     * yMin/yMax.
     */
    override fun getOperation(): Operation<CartPharmaciesQuery.Data> {
        val searchInput = CartPharmaciesSearchInput(
            id = confirm.cardId,
            regionId = confirm.regionCode,
            search = PharmacySearch(
                filters = Optional.presentIfNotNull(
                    SearchFilters(
                        toggles = with(confirm.filterList) {
                            // filterList may be null; each selected filter contributes only its id
                            // to the request.
                            val toggleList = this?.map { toggleItem ->
                                SearchFilterToggle(
                                    id = toggleItem.id
                                )
                            }
                            // A null or empty toggle list becomes Optional.Absent, so no toggles
                            // field is sent; the empty query string is handled the same way below.
                            Optional.presentIfNotNull(
                                toggleList?.takeIf { it.isNotEmpty() }
                            )
                        }
                    )
                ),
                search = Optional.presentIfNotNull(
                    confirm.query.takeIf { it.isNotEmpty() }
                ),
            ),

            paginator =  Optional.presentIfNotNull(NewPaginator(
                page = Optional.presentIfNotNull(confirm.page),
                perPage = Optional.presentIfNotNull(10),
            )),

            xMin = confirm.customBound.latitudeA,
            yMin = confirm.customBound.longitudeA,
            xMax = confirm.customBound.latitudeB,
            yMax = confirm.customBound.longitudeB,

            zoom = confirm.zoom
        )
        return CartPharmaciesQuery(
            search = searchInput
        )
    }

    /**
     * Every pin gets the same allCount, taken from confirm.allCountBasket rather than from the
     * response.
     */
    override fun mapData(data: CartPharmaciesQuery.Data): CartPharmacies {
        val fetchData = (data as CartPharmaciesQuery.Data).cartPharmacies

        // mapNotNull drops any map item that carries neither a pharmacy pin nor a cluster; a pin
        // is chosen over a cluster when both are present.
        val mapPoints = fetchData.map.items.mapNotNull {
            val basketAll = confirm.allCountBasket
            if (it.itemPharmacyMap != null) {
                val item = it.itemPharmacyMap!!
                MapPointsData.PinPharmacy(
                    id = item.pharmacy.id,
                    latitude = item.pharmacy.lat.toString(),
                    longitude = item.pharmacy.long.toString(),
                    isFavorite = item.pharmacy.isFavorite,
                    availableCount = item.availableProduct,
                    allCount = basketAll,
                    isDratevik = item.pharmacy.isDratevik,
                    isDoublePoints = item.pharmacy.isDoublePoints
                )
            } else {
                // Clusters always start unselected; selection is not part of the response.
                it.itemPharmacyMapCluster?.let { cluster ->
                    MapPointsData.ClusterMap(
                        count = cluster.count,
                        latitude = cluster.lat.toString(),
                        longitude = cluster.long.toString(),
                        id = cluster.id,
                        isSelected = false
                    )
                }
            }
        }

        // The list section is paged separately from the map section, and its total becomes
        // totalCount.
        val activeListPaginationData = fetchData.list
        val activeListData = activeListPaginationData.items

        val listPharmacy = activeListData.map { item ->
            val pharmacy = item.pharmacy.itemPharmacy
            // isNotCardPay is true when paymentTypes is null or contains neither card nor
            // pharmacy. For example, [card] makes any() true, so the flag is false, while null
            // gives null != true, so the flag is true.
            val cardPayment = pharmacy.paymentTypes?.any {
                it == PharmacyPaymentType.card ||
                        it == PharmacyPaymentType.pharmacy
            } != true
            // The cast requires the injected mapper to be a TimeWorkMapperImpl; any other
            // implementation makes this line throw ClassCastException.
            CartPharmacy(
                id = pharmacy.id,
                isLastOrder = pharmacy.isFromLastOrder,
                address = pharmacy.address,
                isFavorite = pharmacy.isFavorite,
                name = pharmacy.name,
                isNotCardPay = cardPayment,
                workTime = (timeWorkMapper as TimeWorkMapperImpl).formatWorkTime(pharmacy.workTimeFragment),
                coordinates = Coordinates(
                    latitude = pharmacy.lat,
                    longitude = pharmacy.long
                )
            )
        }

        val filter = fetchData.filters.filterPickup
        // Collecting into a set means toggles that map to equal values appear once. Every toggle
        // the server sends can be chosen.
        val filters = filter.toggles.asSequence().map {
            FiltersPharmacyPickupTotal.ToggleFilter(id = it.id, title = it.title, isAvailable = true)
        }.toSet()

        return CartPharmacies(
            mapPoints = mapPoints,
            pharmacies = listPharmacy,
            filtersPharmacyPickupTotal = FiltersPharmacyPickupTotal(toggles = filters),
            totalCount = activeListPaginationData.total
        )
    }

}
