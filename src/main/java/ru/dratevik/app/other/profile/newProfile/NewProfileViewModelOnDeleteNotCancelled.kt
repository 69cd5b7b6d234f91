/*
 * Finalises a pharmacy deletion locally by dropping its timer and deletion state, decrementing the
 * count and removing the pharmacy from the favourites list.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update

internal suspend fun NewProfileViewModel.onDeleteNotCancelled(pharmacyId: String) {
    // Отменяем таймер удаления
    pendingPharmacyIds.find { it.pharmacyId == pharmacyId }?.cancel()
    pendingPharmacyIds.removeIf { it.pharmacyId == pharmacyId }
    // Убираем состояние удаления аптеки
    pharmacyStates.update { currentState ->
        currentState.toMutableMap().apply { remove(pharmacyId) }.toMap()
    }

    // The count drops by one only if the id is still in the list, so a repeat call does not
    // decrement twice.
    if (!favoritePharmacies.value?.filter { it.id == pharmacyId }.isNullOrEmpty()) {
        pharmaciesCount.update { it - 1 }
    }

    // Удаляем аптеку из списка
    if (favoritePharmacies.value != null) {
        favoritePharmacies.value = favoritePharmacies.value?.toMutableList()?.apply {
            removeIf { it.id == pharmacyId }
        }
    }
}
