/*
 * Loads one pharmacy's details. It reads the user's location, puts it and the id on the remote
 * source and runs the request. It then overrides the favorite flag with one taken from the local
 * favorites cache.
 */
package ru.dratevik.app.other.mypharmacy.interactor.info

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.other.mypharmacy.interactor.favorites.FavoritePharmaciesCache
import ru.dratevik.app.other.mypharmacy.interactor.favorites.UpdateFavoritePharmaciesCacheImpl
import ru.dratevik.app.other.mypharmacy.interactor.info.datasource.MyPharmacyInfoRemoteSource

class MyPharmacyInfoInteractorImpl(
    private val locationManager: UserLocationManager,
    private val dataSource: MyPharmacyInfoDataSource,
    private val favoritesCache: FavoritePharmaciesCache
) : MyPharmacyInfoInteractor {

    override suspend fun loadPharmacyInfo(pharmacyId: String): MyPharmacyInfo {
        // The three dependencies must be UserLocationManagerBase, MyPharmacyInfoRemoteSource and
        // UpdateFavoritePharmaciesCacheImpl, or these casts throw ClassCastException.
        val location = (locationManager as UserLocationManagerBase).getLocation()
        return (dataSource as MyPharmacyInfoRemoteSource).let {
            // Both fields must be set before execute(), since the query is built from pharmacyId
            // and the distance from location. getOrThrow rethrows a failed request.
            it.pharmacyId = pharmacyId
            it.location = location
            it.execute().getOrThrow()
        }.let { pharmacy ->
            val isFavorite = (favoritesCache as UpdateFavoritePharmaciesCacheImpl).getFavorites(false)
                .contains(pharmacy.id)
            // Copies every field from the fetched pharmacy except isFavorite.
            MyPharmacyInfo(
                pharmacy.name,
                pharmacy.address,
                pharmacy.phones,
                pharmacy.id,
                pharmacy.payTypes,
                isFavorite,
                pharmacy.workTime,
                pharmacy.distance,
                pharmacy.lat,
                pharmacy.longitude
            )
        }
    }
}
