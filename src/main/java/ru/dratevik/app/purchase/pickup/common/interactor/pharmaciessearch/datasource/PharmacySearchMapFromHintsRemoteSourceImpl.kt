/*
 * Fetches pharmacy hints through a GraphQL query and turns them into PharmacySearchHintData.
 * getOperation builds the query from the mutable latitude, longitude, searchRadius and filters
 * fields plus the user's card and region, so those fields must be set before it runs. mapData
 * keeps only items that carry a pharmacy hint and copies each pharmacy's id, name, address and
 * position.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.CartPharmacyMapHintQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.PharmacySearchHintData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciessearch.PharmacySearchMapFromHintsDataSource
import ru.dratevik.app.type.CartPharmacyMapInput
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters

import timber.log.Timber

class PharmacySearchMapFromHintsRemoteSourceImpl(
    apolloClient: ApolloClient,
    facadeRemoteSource: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartPharmacyMapHintQuery.Data, PharmacySearchHintData>(apolloClient, facadeRemoteSource), PharmacySearchMapFromHintsDataSource {

    /**
     * Centre of the search box; latitude feeds the x bounds and longitude the y bounds.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Radius in kilometres; at latitude 55.0 and radius 2 the x bounds are about 54.982 to 55.018,
     * and at 0 the box shrinks to a single point.
     */
    var searchRadius: Int = 0
    var filters: List<String>? = null

    // The search circle is sent as the square around it: searchRadius kilometres, about
    // 1/111 of a degree each.
    override fun getOperation(): Operation<CartPharmacyMapHintQuery.Data> = CartPharmacyMapHintQuery(
        CartPharmacyMapInput(
            id = userSettingsHelper.getCardId(),
            regionId = userSettingsHelper.getRegionCode(),
            xMin = latitude - searchRadius / 111.0,
            yMin = longitude - searchRadius / 111.0,
            xMax = latitude + searchRadius / 111.0,
            yMax = longitude + searchRadius / 111.0,
            zoom = 0,
            search = PharmacySearch(
                filters = Optional.Present(
                    SearchFilters(
                        toggles = Optional.presentIfNotNull(
                            filters?.map {
                                SearchFilterToggle(it)
                            }?.takeIf {
                                it.isNotEmpty()
                            }
                        )
                    )
                )
            )
        )
    )

    /**
     * Logs at info level only the error message, wrapped in a new Exception, with TAG as the log
     * message.
     */
    override fun onRequestError(ex: Exception) {
        Timber.i(Exception(ex.message), TAG)
    }

    override fun mapData(data: CartPharmacyMapHintQuery.Data): PharmacySearchHintData =
        PharmacySearchHintData(
            items = data
                .cartPharmacyMap
                .items
                .mapNotNull {
                    // Items without a hint, or whose hint has no pharmacy, are dropped.
                    it.itemHint?.pharmacy
                }
                .map {
                    val coordinates = Coordinates(latitude = it.lat, longitude = it.long)
                    PharmacySearchHintData.PharmacyHintItem(
                        id = it.id,
                        name = it.name,
                        address = it.address,
                        locationPharmacy = coordinates
                    )
                }
        )

    companion object {
        private const val TAG = "PharmacySearchMapFromHintsRemoteSourceImpl"
    }
}
