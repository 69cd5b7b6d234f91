/*
 * Queries pharmacies through GraphQL and maps the reply to a MyPharmaciesList. Callers set the
 * public fields first. getOperation turns them into a SearchPharmacyQuery with region, paging and
 * optional search and id filters. mapData converts each returned pharmacy, formatting its work
 * time and measuring its distance from userLocation. Request errors are only logged here.
 */
package ru.dratevik.app.other.mypharmacy.interactor.list.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.SearchPharmacyQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.fragment.PharmacyMyFragment
import ru.dratevik.app.other.mypharmacy.interactor.list.MyPharmaciesList
import ru.dratevik.app.other.mypharmacy.interactor.list.MyPharmaciesListDataSource
import ru.dratevik.app.purchase.common.interactor.BasePurchaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.NewPaginator
import ru.dratevik.app.type.PharmacyListInput
import ru.dratevik.app.type.SearchFilterList
import ru.dratevik.app.type.SearchFilterSimple
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class MyPharmaciesListRemoteSource(
    facade: BaseRemoteSourceFacade,
    client: ApolloClient,
    private val timeWorkMapper: TimeWorkMapper,
) : BasePurchaseGraphRemoteSource<SearchPharmacyQuery.Data, MyPharmaciesList>(client, facade),
    MyPharmaciesListDataSource {

    /**
     * Without a location, every mapped item gets a null distance.
     */
    var userLocation: Coordinates? = null
    var cityId = ""
    /**
     * Pages hold 15 items until the caller sets another pager.
     */
    var pager = PagerIndexed(count = 15)
    var searchText = ""
    var pharmacyIds: List<String> = emptyList()

    override fun getOperation(): Operation<SearchPharmacyQuery.Data> {
        // An empty search text leaves the simple filter absent instead of sending an empty value.
        val search = if (searchText.isNotEmpty()) {
            Optional.presentIfNotNull(
                listOf(
                    SearchFilterSimple(
                        id = "pharmacy.search",
                        `val` = searchText
                    )
                )
            )
        } else {
            Optional.absent()
        }

        // A non-empty id list limits results to those pharmacies; the interactor fills it only in
        // favorites-only mode.
        val lists = if (pharmacyIds.isNotEmpty()) {
            Optional.presentIfNotNull(
                listOf(
                    SearchFilterList(
                        id = "pharmacy.id",
                        vals = pharmacyIds
                    )
                )
            )
        } else {
            Optional.absent()
        }

        // Page and page size are always sent from pager, and the filters wrapper is always present
        // even when both of its filters are absent.
        return SearchPharmacyQuery(
            PharmacyListInput(
                regionId = cityId,
                paginator = NewPaginator(
                    page = Optional.Present(pager.page),
                    perPage = Optional.Present(pager.count)
                ),
                filters = Optional.presentIfNotNull(
                    SearchFilters(
                        simple = search,
                        lists = lists
                    )
                )
            )
        )
    }

    override fun onRequestError(exception: Exception) {
        // Only the message is wrapped in a new exception, so the logged stack trace points here,
        // not at the original failure.
        Timber.i(Exception(exception.message), "MyPharmaciesListRemoteSource")
    }

    override fun mapData(data: SearchPharmacyQuery.Data): MyPharmaciesList {
        val response = data.pharmacyListV2

        val items = response.items.map {
            val pharmacy: PharmacyMyFragment = it.pharmacyMyFragment

            val workTime = timeWorkMapper.formatWorkTime(
                data = pharmacy.workTimeFragment
            )

            val distance = userLocation?.distanceToLatLng(
                latitude = pharmacy.lat,
                longitude = pharmacy.long
            )

            // isFavorite here is the server's flag; the interactor replaces it with its cached
            // favorites.
            MyPharmaciesList.Item(
                id = pharmacy.id,
                name = pharmacy.name,
                address = pharmacy.address,
                isFavorite = pharmacy.isFavorite,
                lat = pharmacy.lat,
                long = pharmacy.long,
                distance = distance,
                workTime = workTime
            )
        }

        // total counts all matches, while items holds only the requested page.
        return MyPharmaciesList(response.total, items)
    }
}
