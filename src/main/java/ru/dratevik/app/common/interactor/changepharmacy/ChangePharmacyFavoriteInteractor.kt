/*
 * Declares how a pharmacy is set as the user's favorite, with the outcome wrapped in RH.
 */
package ru.dratevik.app.common.interactor.changepharmacy

import ru.dratevik.app.common.exception.RH

interface ChangePharmacyFavoriteInteractor {
    suspend fun updateFavoritePharmacy(pharmacyId: String): RH<UpdateFavoriteResult>
}
