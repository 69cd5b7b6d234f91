/*
 * Undoes a pending pharmacy deletion by adding the pharmacy back to favourites through the
 * interactor, cancelling and dropping its delete timer, and clearing its deletion state.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update
import ru.dratevik.app.other.common.interactor.pharmacy.AddPharmacyToFavoriteBase
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy

internal suspend fun NewProfileViewModel.onCancelDeletePharmacy(pharmacy: FavoritePharmacy) {
    (addPharmacyToFavorite.get() as AddPharmacyToFavoriteBase)(pharmacy.id)

    // Отменяем таймер удаления
    pendingPharmacyIds.find { it.pharmacyId == pharmacy.id }?.cancel()
    // Only the first matching timer is cancelled, but every entry with this id is removed.
    pendingPharmacyIds.removeIf { it.pharmacyId == pharmacy.id }

    // Убираем состояние удаления аптеки
    pharmacyStates.update { currentState ->
        currentState.toMutableMap().apply { remove(pharmacy.id) }.toMap()
    }
}
