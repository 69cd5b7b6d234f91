package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

/**
 * Pairs a list of favorite pharmacies with a separately supplied overall count.
 */
data class FavoritePharmaciesList(
        val list: ArrayList<FavoritePharmacy>,
        val allFavoritePharmaciesCount: Int
)
