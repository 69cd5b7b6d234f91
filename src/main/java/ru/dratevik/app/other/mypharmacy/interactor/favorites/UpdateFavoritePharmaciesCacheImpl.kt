/*
 * Keeps favorite pharmacy ids in an atomic list. The list is fetched on the first request or on a
 * forced reload. Between reloads, the favorite-update interactor edits the same reference in
 * place.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorites

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.mypharmacy.interactor.favorites.datasource.FavoritePharmaciesRemoteSource

class UpdateFavoritePharmaciesCacheImpl(
    private val userSettings: IUserSettingsHelper,
    private val favoritePharmaciesDataSource: FavoritePharmaciesDataSource
) : UpdateFavoritePharmaciesCache {

    val stale: AtomicBoolean = AtomicBoolean(true)
    val favorites = AtomicReference(emptyList<String>())

    override suspend fun getFavorites(forceUpdate: Boolean): List<String> {
        if (stale.get() || forceUpdate) {
            // If loading throws, stale stays true and the next call retries.
            val loadFavorites = loadFavorites()

            favorites.set(loadFavorites)

            // This is cleared even after a logged-out user gets an empty list, so a later login
            // needs forceUpdate to fetch real data.
            stale.set(false)
        }

        return favorites.get()
    }

    private suspend fun loadFavorites(): List<String> {
        return if ((userSettings as UserSettingsHelper).isLoggedIn()) {
            (favoritePharmaciesDataSource as FavoritePharmaciesRemoteSource).execute().getOrThrow()
        } else {
            emptyList()
        }
    }
}
