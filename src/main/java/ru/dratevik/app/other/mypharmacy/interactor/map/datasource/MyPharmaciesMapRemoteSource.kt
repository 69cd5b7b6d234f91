/*
 * Builds one GraphQL map query from bounds, zoom, region and optional pharmacy ids, and maps the
 * reply into pins. It overrides the base class hooks for building the operation, mapping the data
 * and logging errors. The query inputs are mutable fields that a caller sets before each run, so
 * they carry over between runs of the same instance.
 */
package ru.dratevik.app.other.mypharmacy.interactor.map.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.PharmacyMapQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmaciesMap
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmaciesMapDataSource
import ru.dratevik.app.other.mypharmacy.interactor.map.MyPharmacyPin
import ru.dratevik.app.type.PharmacyMapInput
import ru.dratevik.app.type.SearchFilterList
import ru.dratevik.app.type.SearchFilters

import timber.log.Timber

class MyPharmaciesMapRemoteSource(
    apolloClient: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<PharmacyMapQuery.Data, MyPharmaciesMap>(apolloClient, facade), MyPharmaciesMapDataSource {

    /**
     * Bounds default to zero until a caller sets them. Latitudes feed the query's x limits and
     * longitudes its y limits.
     */
    var latitudeFrom: Double = 0.0
    var latitudeTo: Double = 0.0
    var longitudeFrom: Double = 0.0
    var longitudeTo: Double = 0.0
    var zoom: Int = 0
    /**
     * Both lateinit fields must be assigned before getOperation runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cityId: String
    lateinit var pharmacyIds: List<String>

    override fun getOperation(): PharmacyMapQuery =
        PharmacyMapQuery(
            input = PharmacyMapInput(
                regionId = cityId,
                xMin = latitudeFrom,
                yMin = longitudeFrom,
                xMax = latitudeTo,
                yMax = longitudeTo,
                zoom = zoom,
                // The filter object is always sent; the id list is left out when there are no ids
                filters = Optional.presentIfNotNull(
                    SearchFilters(
                        lists = if (pharmacyIds.isNotEmpty()) {
                            // The ids are sent as one filter list under the key pharmacy.id.
                            Optional.presentIfNotNull(
                                listOf(
                                    SearchFilterList(
                                        id = "pharmacy.id",
                                        vals = pharmacyIds
                                    )
                                )
                            )
                        } else {
                            Optional.Absent
                        }
                    )
                )
            )
        )

    /**
     * Logs at info level a new Exception that carries only the original message, so the original
     * stack trace is not attached.
     */
    override fun onRequestError(e: Exception) {
        Timber.i(Exception(e.message), "MyPharmaciesMapRemoteSource")
    }

    override fun mapData(data: PharmacyMapQuery.Data): MyPharmaciesMap {
        return MyPharmaciesMap(
            items = ArrayList(
                data.pharmacyMapV2.map { item ->
                    val clusterItem = item.itemMapCluster
                    val pharmacyItem = item.itemMapPharmacy

                    // A non-null cluster wins, and any entry that is not a cluster is read as a
                    // pharmacy.
                    if (clusterItem != null) {
                        MyPharmacyPin.MyMapClusterPin(
                            lat = clusterItem.lat.toDouble(),
                            long = clusterItem.long.toDouble(),
                            count = clusterItem.count,
                            id = clusterItem.id
                        )
                    } else {
                        // An entry with neither part throws IllegalStateException, which fails the
                        // whole mapping.
                        checkNotNull(pharmacyItem)
                        // isFavorite here is the server's value; the interactor later recomputes
                        // it from cached favorites.
                        MyPharmacyPin.MyMapItemPin(
                            id = pharmacyItem.id,
                            lat = pharmacyItem.lat.toDouble(),
                            long = pharmacyItem.long.toDouble(),
                            isFavorite = pharmacyItem.isFavorite
                        )
                    }
                }
            )
        )
    }
}
