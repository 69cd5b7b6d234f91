/*
 * Loading placeholder state of the favorite pharmacies row, sharing the info row's id but using
 * the shimmer layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.app.R

data object FavoritePharmaciesShimmerData: FavoritePharmaciesData() {
    override val id: String
        get() = FavoritePharmaciesInfoData.ID
    override val type: Int
        get() = R.layout.favorite_pharmacies_shimmer_view_holder
}
