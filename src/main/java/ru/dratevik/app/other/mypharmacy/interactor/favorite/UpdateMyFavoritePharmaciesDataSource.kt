/*
 * Memberless type that the favorite-update remote source implements, so it can be injected.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorite

interface UpdateMyFavoritePharmaciesDataSource
