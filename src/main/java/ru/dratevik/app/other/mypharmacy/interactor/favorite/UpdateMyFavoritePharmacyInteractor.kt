/*
 * Contract for toggling a pharmacy's favorite status and returning the resulting state.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorite

interface UpdateMyFavoritePharmacyInteractor {
    suspend fun updateFavorite(pharmacyId: String): Boolean
}
