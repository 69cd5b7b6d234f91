package ru.dratevik.app.other.mypharmacy.interactor.favorite

/**
 * Declares no members; updateFavorite exists only on the implementation.
 */
interface UpdateMyFavoritePharmacyInteractor {
}
