package ru.dratevik.app.other.mypharmacy.interactor.map

/**
 * Loads the map pins inside the given bounds; isAutologin forces a network update of the favorites.
 */
interface MyPharmaciesMapInteractor {
    suspend operator fun invoke(
        latMin: Double,
        lonMin: Double,
        latMax: Double,
        lonMax: Double,
        zoom: Int,
        isFavorite: Boolean,
        isAutologin: Boolean
    ): MyPharmaciesMap
}
