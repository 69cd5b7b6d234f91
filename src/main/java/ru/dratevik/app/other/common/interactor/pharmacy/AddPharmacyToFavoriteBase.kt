/*
 * Adds a pharmacy to favorites through the remote source and returns its boolean result, throwing
 * if the request failed.
 */
package ru.dratevik.app.other.common.interactor.pharmacy

import ru.dratevik.app.other.common.interactor.pharmacy.datasource.AddPharmacyToFavoriteRemoteSourceBase

class AddPharmacyToFavoriteBase(private val addPharmacyToFavoriteRemoteSource: AddPharmacyToFavoriteRemoteSource) : AddPharmacyToFavorite {

    suspend operator fun invoke(pharmacyId: String): Boolean {
        // This cast throws ClassCastException unless the source is
        // AddPharmacyToFavoriteRemoteSourceBase.
        val source = addPharmacyToFavoriteRemoteSource as AddPharmacyToFavoriteRemoteSourceBase
        source.pharmacyId = pharmacyId
        return source.execute().getOrThrow()
    }
}
