/*
 * Empty state of the favorite pharmacies row, sharing the info row's id but using the empty
 * layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.app.R

data object FavoritePharmaciesEmptyData: FavoritePharmaciesData() {
    override val id: String
        get() = FavoritePharmaciesInfoData.ID
    override val type: Int
        get() = R.layout.item_layout_empty
}
