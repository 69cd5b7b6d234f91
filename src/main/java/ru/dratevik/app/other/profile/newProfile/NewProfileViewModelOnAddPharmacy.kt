/*
 * Flags pharmacies as saving, then emits navigation to either the new or the old my-pharmacies
 * screen.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.framework.navigation.profile.OldProfileToMyPharmacies
import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToMyPharmacies
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onAddPharmacy() {
    isPharmaciesSaving = true

    with(router as ProfileViewModelRouterBase) {
        // A null myPharmacies counts as disabled, so the old screen is used.
        if (myPharmacies?.isEnabled == true) {
            navigationFlow.emit(ProfileToMyPharmacies())
        } else {
            navigationFlow.emit(OldProfileToMyPharmacies())
        }
    }
}
