/*
 * Favorites cache contract used by the favorite-update interactor; it adds nothing to its parent.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorites

interface UpdateFavoritePharmaciesCache : FavoritePharmaciesCache
