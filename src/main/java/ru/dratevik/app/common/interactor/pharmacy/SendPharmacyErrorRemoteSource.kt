/*
 * Declares sending a pharmacy error report made of an id, a name and a reason, with the response
 * entity returned inside an RH.
 */
package ru.dratevik.app.common.interactor.pharmacy

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.pharmacy.module.SendPharmacyErrorResponseEntity

interface SendPharmacyErrorRemoteSource {
    suspend fun sendError(pharmacyId: String, pharmacyName: String, reason: String): RH<SendPharmacyErrorResponseEntity>
}
