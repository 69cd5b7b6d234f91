/*
 * Builds one page of pharmacies for the list screen. It checks login for favorites-only requests,
 * reads the user location and the cached favorite ids, and sets the remote source's mutable fields
 * before running its query. Each returned item takes its favorite flag from the cache rather than
 * from the server.
 */
package ru.dratevik.app.other.mypharmacy.interactor.list

import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.mypharmacy.interactor.common.NeedAuthMyPharmaciesException
import ru.dratevik.app.other.mypharmacy.interactor.favorites.FavoritePharmaciesCache
import ru.dratevik.app.other.mypharmacy.interactor.list.datasource.MyPharmaciesListRemoteSource

class MyPharmaciesListInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val userLocationManager: UserLocationManager,
    private val favoritePharmaciesCache: FavoritePharmaciesCache,
    private val dataSource: MyPharmaciesListDataSource
) : MyPharmaciesListInteractor {

    override suspend operator fun invoke(
        pagerIndexed: PagerIndexed,
        favoritesOnly: Boolean,
        searchText: String,
        refresh: Boolean
    ) : MyPharmaciesList {
        // Favorites need an account, so a logged-out favorites-only request fails before any
        // location or network work is done.
        if (favoritesOnly && !userSettings.isLoggedIn()) {
            throw NeedAuthMyPharmaciesException(null)
        }

        val userLocation = userLocationManager.getLocation()
        // These cached ids serve both as the id filter and as each item's favorite flag; refresh
        // makes the cache update them over the network first.
        val favoritesPharmacies = favoritePharmaciesCache.getFavorites(updateByNetwork = refresh)
        // An empty id list sends no id filter, so empty favorites end here with an empty page.
        if (favoritesOnly && favoritesPharmacies.isEmpty()) {
            return MyPharmaciesList(0, emptyList())
        }
        val favoritesPharmaciesIds = if (favoritesOnly) favoritesPharmacies else emptyList()
        val cityId = userSettings.getRegionCode()

        // The fields must be set before execute, because the query is built from them; a failed
        // request rethrows its exception here.
        val resultFromApi = (dataSource as MyPharmaciesListRemoteSource)
            .apply {
                this.cityId = cityId
                this.pager = pagerIndexed
                this.searchText = searchText
                this.pharmacyIds = favoritesPharmaciesIds
                this.userLocation = userLocation
            }.execute()
            .getOrThrow()

        val resultItems = resultFromApi.items.map {
            MyPharmaciesList.Item(
                id = it.id,
                name = it.name,
                isFavorite = favoritesPharmacies.contains(it.id),
                address = it.address,
                distance = it.distance,
                workTime = it.workTime,
                long = it.long,
                lat = it.lat
            )
        }

        return MyPharmaciesList(resultFromApi.totalCount, resultItems)
    }
}
