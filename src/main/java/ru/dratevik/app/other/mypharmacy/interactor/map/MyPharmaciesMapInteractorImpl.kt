/*
 * Turns map bounds into pins. It checks login when favorites are required and loads favorite ids
 * from the cache. Then it sets the query fields on the remote source, runs it, and rebuilds each
 * pharmacy pin with its favorite flag taken from those ids. Clusters pass through unchanged.
 */
package ru.dratevik.app.other.mypharmacy.interactor.map

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.mypharmacy.interactor.common.NeedAuthMyPharmaciesException
import ru.dratevik.app.other.mypharmacy.interactor.favorites.FavoritePharmaciesCache
import ru.dratevik.app.other.mypharmacy.interactor.map.datasource.MyPharmaciesMapRemoteSource

class MyPharmaciesMapInteractorImpl(
    private val favoritePharmaciesCache: FavoritePharmaciesCache,
    private val userSettings: IUserSettingsHelper,
    private val myPharmaciesMapDataSource: MyPharmaciesMapDataSource
) : MyPharmaciesMapInteractor {
    override suspend operator fun invoke(
        latitudeFrom: Double,
        longitudeFrom: Double,
        latitudeTo: Double,
        longitudeTo: Double,
        zoom: Int,
        requireAuth: Boolean,
        forceRefresh: Boolean
    ): MyPharmaciesMap {
        // Fails before the cache is touched, so a logged-out user asking for favorites gets
        // NeedAuthMyPharmaciesException.
        if (requireAuth && !userSettings.isLoggedIn()) throw NeedAuthMyPharmaciesException(null)

        // Favorites are loaded even when requireAuth is false, because they are still used below
        // to mark pins.
        val myPharmaciesIds = favoritePharmaciesCache.getFavorites(forceRefresh)

        // Without requireAuth the id filter stays empty, so the query is not limited to any
        // pharmacy ids.
        val pharmaciesIds = if (requireAuth) myPharmaciesIds else emptyList()
        // An empty id list sends no id filter, so empty favorites end here with no pins.
        if (requireAuth && myPharmaciesIds.isEmpty()) return MyPharmaciesMap(ArrayList())
        val regionCode = userSettings.getRegionCode()

        // The fields must be set before execute, since the query is built from them. The cast
        // throws ClassCastException for any other data source type. getOrThrow yields the mapped
        // result or throws.
        val data = (myPharmaciesMapDataSource as MyPharmaciesMapRemoteSource).apply {
            this.latitudeFrom = latitudeFrom
            this.latitudeTo = latitudeTo
            this.longitudeFrom = longitudeFrom
            this.longitudeTo = longitudeTo
            this.zoom = zoom
            cityId = regionCode
            this.pharmacyIds = pharmaciesIds
        }.execute().getOrThrow()

        return MyPharmaciesMap(
            items = ArrayList(data.items.map {
                // The server's flag is replaced: with favorites [a, b], pin a becomes a favorite
                // and pin c does not.
                when (it) {
                    is MyPharmacyPin.MyMapItemPin -> {
                        MyPharmacyPin.MyMapItemPin(
                            id = it.id,
                            lat = it.lat,
                            long = it.long,
                            isFavorite = myPharmaciesIds.contains(it.id)
                        )
                    }
                    is MyPharmacyPin.MyMapClusterPin -> it
                }
            })
        )
    }
}
