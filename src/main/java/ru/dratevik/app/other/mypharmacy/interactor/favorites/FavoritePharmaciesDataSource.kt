/*
 * Memberless type that the cache casts to the favorites remote source before loading.
 */
package ru.dratevik.app.other.mypharmacy.interactor.favorites

interface FavoritePharmaciesDataSource
