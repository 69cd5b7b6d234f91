/*
 * Removes a pharmacy from favorites through the remote source and returns its boolean result,
 * throwing if the request failed.
 */
package ru.dratevik.app.other.common.interactor.pharmacy

import ru.dratevik.app.other.common.interactor.pharmacy.datasource.DeletePharmacyFromFavoriteRemoteSourceBase

class DeletePharmacyFromFavoriteBase(private val
                                      deletePharmacyFromFavorite: DeletePharmacyFromFavoriteRemoteSource) : DeletePharmacyFromFavorite {

    suspend operator fun invoke(pharmacyId: String): Boolean {
        // This cast throws ClassCastException unless the source is
        // DeletePharmacyFromFavoriteRemoteSourceBase.
        val source = deletePharmacyFromFavorite as DeletePharmacyFromFavoriteRemoteSourceBase
        // The id is set before execute because getOperation reads it when building the mutation.
        source.pharmacyId = pharmacyId
        return source.execute().getOrThrow()
    }
}
