/*
 * Fetches pharmacy map points for a rectangular viewport through an Apollo GraphQL query, then
 * turns the response into MyPharmacyPoints for BaseGraphRemoteSource. Callers must set the centre,
 * spans, zoom and regionId fields first, because getOperation reads them each time it is called.
 */
package ru.dratevik.app.other.pharmacies.mapmypharmacy.graph.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation

import com.apollographql.apollo3.api.Optional
import ru.dratevik.app.PharmacyMapQuery
import ru.dratevik.app.type.PharmacyMapInput
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource

import timber.log.Timber

class PharmacyMapGraphRemoteSourceBase(
    apolloClient: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<PharmacyMapQuery.Data, List<MyPharmacyPoints>>(
    apolloClient, baseRemoteSourceFacade
), PharmacyMapGraphRemoteSource {

    var latitude = 0.0
    var longitude = 0.0
    var latitudeSpan = 0.0
    var longitudeSpan = 0.0
    var zoom = 0

    /** Region of the map request (the user's region code). */
    var regionId = ""

    /**
     * Turns the centre plus span into bounds. For example, latitude 55.0 with span 0.2 gives 54.9
     * to 55.1. The bounds are passed as min longitude, min latitude, max longitude, max latitude.
     */
    override fun getOperation(): Operation<PharmacyMapQuery.Data> = PharmacyMapQuery(PharmacyMapInput(
        regionId, longitude - longitudeSpan / 2, latitude - latitudeSpan / 2, longitude + longitudeSpan / 2, latitude + latitudeSpan / 2, zoom, Optional.Absent
    ))

    override fun onRequestError(exception: Exception) {
        // Only the message is wrapped, so the original exception's type and stack trace are not
        // logged.
        Timber.w(Exception(exception.message), "PharmacyMapGraphRemoteSourceBase")
    }

    override fun mapData(data: PharmacyMapQuery.Data): List<MyPharmacyPoints> {
        val list = ArrayList<MyPharmacyPoints>()

        data.pharmacyMapV2.forEach {
            val cluster = it.itemMapCluster
            val item = it.itemMapPharmacy

            // A cluster wins when both are present. When neither is present, `!!` throws a
            // NullPointerException.
            val pin: MyPharmacyPoints = cluster?.let {
                MyPharmacyPoints.MyMapClusterPin(it.lat, it.long, it.count, it.id)
            } ?: item?.let {
                MyPharmacyPoints.MyMapItemPin(
                    it.id,
                    it.lat,
                    it.long,
                    it.isFavorite
                )
            }!!

            list.add(pin)
        }

        return list
    }
}
