/*
 * Builds a GraphQL map-hints query from the position, radius and filters stored on this source,
 * then turns the response into a list of hint items. The properties are read only inside
 * buildOperation, so they must be set before the query is built. Region and city come from the
 * inherited settingsHelper.
 */
package ru.dratevik.app.purchase.pickup.search.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.CartPharmacyMapHintQuery
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.pickup.search.interactor.PharmacySearchHintData
import ru.dratevik.app.purchase.pickup.search.interactor.PharmacySearchMapFromHintsDataSource
import ru.dratevik.app.type.CartPharmacyMapInput
import ru.dratevik.app.type.PharmacySearch
import ru.dratevik.app.type.SearchFilterToggle
import ru.dratevik.app.type.SearchFilters
import timber.log.Timber

class PharmacySearchMapFromHintsRemoteSourceImpl(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<CartPharmacyMapHintQuery.Data, PharmacySearchHintData>(client, facade),
    PharmacySearchMapFromHintsDataSource {

    /**
     * Latitude, longitude and radius default to 0 and are sent as they are if never set.
     */
    override var latitude: Double = 0.0
    override var longitude: Double = 0.0
    override var radius: Int = 0
    override var filters: List<String>? = null

    override fun buildOperation(): Operation<CartPharmacyMapHintQuery.Data> {
        // An empty filter list is sent as an absent value
        val filtersInput =
            SearchFilters(additionalFilters = Optional.presentIfNotNull(filters?.map {
                SearchFilterToggle(
                    filterKey = it
                )
            }?.takeIf { it.isNotEmpty() }))
        val search = PharmacySearch(Optional.present(filtersInput))
        // The cast throws ClassCastException if settingsHelper is any other type.
        val userSettings = settingsHelper as UserSettingsHelper
        val mapInput = CartPharmacyMapInput(
            region = userSettings.region,
            city = userSettings.city,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            search = search
        )
        return CartPharmacyMapHintQuery(mapInput)
    }

    override fun logError(e: Exception) {
        // Logs a new exception built from e's message alone, so e's type and stack trace are not
        // attached.
        Timber.e(Exception(e.message), "PharmacySearchMapFromHintsRemoteSourceImpl")
    }

    override fun mapResponse(data: CartPharmacyMapHintQuery.Data): PharmacySearchHintData {
        // Yields one item per hint, in server order. A hint without pharmacyListItem gets empty
        // name and address and a null locationPharmacy.
        return PharmacySearchHintData(data.cartPharmacyMap.hints.map {
            PharmacySearchHintData.PharmacyHintItem(
                name = it.itemHint?.pharmacyListItem?.name ?: "",
                address = it.itemHint?.pharmacyListItem?.address ?: "",
                locationPharmacy = it.itemHint?.pharmacyListItem?.let { hint ->
                    Coordinates(
                        hint.geoLat,
                        hint.geoLon
                    )
                })
        })
    }
}
