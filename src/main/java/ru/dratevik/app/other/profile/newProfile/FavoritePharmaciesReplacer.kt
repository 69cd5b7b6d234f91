/*
 * Returns a copy of the adapter list where each FavoritePharmaciesData item becomes the new
 * instance; the input list is left unchanged and other items stay where they were.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesData
import ru.dratevik.uikit.model.BaseAdapterData

internal class FavoritePharmaciesReplacer {

    operator fun invoke(
        listItems: List<BaseAdapterData>,
        newFavoritePharmaciesData: FavoritePharmaciesData
    ): List<BaseAdapterData> {
        return listItems.map { item ->
            if (item is FavoritePharmaciesData) newFavoritePharmaciesData else item
        }
    }
}
