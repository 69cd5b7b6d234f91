/*
 * Implements the account-deletion request by overriding the BaseRemoteSource members.
 * createRequest wraps the current token into a DeleteAccRequestEntity, makeNetworkRequest sends it
 * through facade.apiMethods.deleteAgent, and handleError logs failures. Set token before the
 * request is built, because createRequest reads it at that moment.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource

import retrofit2.Response

import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model.DeleteAccRequestEntity
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model.DeleteAccResponseEntity

import timber.log.Timber

class DeleteAccRemoteSourceBase(
        val facade: BaseRemoteSourceFacade
) :
        BaseRemoteSource<DeleteAccRequestEntity, DeleteAccResponseEntity>(facade),
        DeleteAccRemoteSource {

    override fun createRequest(): DeleteAccRequestEntity =
        DeleteAccRequestEntity(
            token = token
        )

    /**
     * Retrofit's execute() runs the call synchronously on the calling thread and returns the
     * Response for any HTTP status; network failures are thrown as exceptions.
     */
    override fun makeNetworkRequest(request: DeleteAccRequestEntity):
            Response<DeleteAccResponseEntity> =
        facade
            .apiMethods
            .deleteAgent(request)
            .execute()

    override fun handleError(exception: Exception) {
        // Logs a new Exception that carries only the original message, with the class name as the
        // log text.
        Timber.e(Exception(exception.message), "DeleteAccRemoteSourceBase")
    }

    /**
     * Starts as null, so a request built without setting it sends a null token.
     */
    override var token: String? = null
}
