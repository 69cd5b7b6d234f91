package ru.dratevik.app.common.interactor.pharmacy

/**
 * Reports a problem with a pharmacy, identified by id and name.
 */
internal interface SendPharmacyErrorRemoteSource {
    suspend fun sendError(pharmacyId: String, pharmacyName: String, reason: String)
}
