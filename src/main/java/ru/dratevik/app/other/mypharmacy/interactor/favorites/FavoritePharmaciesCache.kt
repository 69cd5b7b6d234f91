package ru.dratevik.app.other.mypharmacy.interactor.favorites

/**
 * The user's favorite pharmacy ids, loaded once and kept; updateByNetwork reloads them.
 */
interface FavoritePharmaciesCache {
    suspend fun getFavorites(updateByNetwork: Boolean): List<String>
}
