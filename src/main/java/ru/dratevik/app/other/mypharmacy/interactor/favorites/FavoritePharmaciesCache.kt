package ru.dratevik.app.other.mypharmacy.interactor.favorites

/**
 * Declares no members.
 */
interface FavoritePharmaciesCache
