package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy

/**
 * Matches a delete timer by the pharmacy id.
 * Action 0 takes the id from a [FavoritePharmacy], other actions take the id itself.
 */
class FavoritePharmacyMatcher(
    private val action: Int,
    private val target: Any,
) : (FavoritePharmacyDeleteTimer) -> Boolean {

    override fun invoke(timer: FavoritePharmacyDeleteTimer): Boolean = when (action) {
        // Action 0 needs a FavoritePharmacy target, other actions a String id, or the cast throws.
        0 -> timer.pharmacyId == (target as FavoritePharmacy).id
        else -> timer.pharmacyId == target as String
    }
}
