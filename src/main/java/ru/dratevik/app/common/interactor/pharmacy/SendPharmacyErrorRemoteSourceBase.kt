/*
 * Sends a pharmacy error report through Retrofit. sendError copies its arguments into the three
 * lateinit fields and then calls execute from the base class. createRequest reads those fields, so
 * they must be set before a request is built, or reading them throws. Because the values pass
 * through shared fields, two overlapping sendError calls on one instance can mix each other's
 * values.
 */
package ru.dratevik.app.common.interactor.pharmacy

import retrofit2.Response
import ru.dratevik.app.common.exception.RH

import ru.dratevik.app.common.interactor.pharmacy.module.SendPharmacyErrorRequestEntity
import ru.dratevik.app.common.interactor.pharmacy.module.SendPharmacyErrorResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods

import timber.log.Timber

internal class SendPharmacyErrorRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    val retrofitService: ApiMethods
) : BaseRemoteSource<SendPharmacyErrorRequestEntity, SendPharmacyErrorResponseEntity>(facade),
    SendPharmacyErrorRemoteSource {

    lateinit var pharmacyId: String
    lateinit var pharmacyName: String
    lateinit var reason: String

    override suspend fun sendError(pharmacyId: String, pharmacyName: String, reason: String): RH<SendPharmacyErrorResponseEntity> {
        this@SendPharmacyErrorRemoteSourceBase.pharmacyId = pharmacyId
        this@SendPharmacyErrorRemoteSourceBase.pharmacyName = pharmacyName
        this@SendPharmacyErrorRemoteSourceBase.reason = reason
        return execute()
    }

    /**
     * The constructor and the setters put in the same three values, and clearOtherText keeps
     * otherText null, so other_text is always null in a request built here.
     */
    override fun createRequest(): SendPharmacyErrorRequestEntity {
        return SendPharmacyErrorRequestEntity(pharmacyId, pharmacyName, reason).apply {
            setPharmacyId(this@SendPharmacyErrorRemoteSourceBase.pharmacyId)
            setPharmacyName(this@SendPharmacyErrorRemoteSourceBase.pharmacyName)
            setReason(this@SendPharmacyErrorRemoteSourceBase.reason)
            clearOtherText()
        }
    }

    /**
     * Retrofit's execute is synchronous and blocks the calling thread until the response arrives
     * or the call fails.
     */
    override fun makeNetworkRequest(request: SendPharmacyErrorRequestEntity): Response<SendPharmacyErrorResponseEntity?> {
        return retrofitService.sendPharmacyError(request).execute()
    }

    /**
     * Only logs the message at info level, wrapped in a new Exception, and does not rethrow it.
     */
    override fun handleError(e: Exception) {
        val error = Exception(e.message)
        Timber.i(error, "SendPharmacyErrorRemoteSourceBase")
    }
}
