/*
 * Wraps a favorite pharmacy as a list item for the favorite pharmacy layout. It carries the delete
 * and cancel-delete callbacks, an optional countdown text and a single-item flag.
 */
package ru.dratevik.app.other.profile.newProfile.adapter.pharmacies

import ru.dratevik.app.R
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy
import ru.dratevik.uikit.model.BaseAdapterData

data class FavoritePharmacyData(
    val favoritePharmacy: FavoritePharmacy,
    val onDeleteClick: (FavoritePharmacy) -> Unit,
    val onCancelDeleteClick: (FavoritePharmacy) -> Unit,
    var timeLeftToDelete: String? = null,
    val isSingle: Boolean = false
) : BaseAdapterData {

    override val type: Int
        get() = R.layout.favorite_pharmacy_item_view_holder

    // Simple class name combined with the pharmacy's id, distinct for each pharmacy in the list
    override val id: String
        get() = javaClass.simpleName + favoritePharmacy.id

    override val key: String
        get() = id

    /**
     * Read once from the pharmacy when the item is built, so it is not recomputed on each bind.
     */
    val workTime = favoritePharmacy.workTimes

    /**
     * Only the pharmacy and the countdown text count. Items that differ only in callbacks or
     * isSingle compare equal, while a new timeLeftToDelete makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FavoritePharmacyData) {
            favoritePharmacy == other.favoritePharmacy && timeLeftToDelete == other.timeLeftToDelete
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Matches equals: the pharmacy hash is multiplied by 31, and a null countdown adds 0.
        return favoritePharmacy.hashCode() * 31 + (timeLeftToDelete?.hashCode() ?: 0)
    }

}
