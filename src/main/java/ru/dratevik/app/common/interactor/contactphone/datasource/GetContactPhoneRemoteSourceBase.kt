/*
 * Fetches the contact phone over Retrofit for the user's region. The base source builds the
 * request with createRequest, runs it through makeNetworkRequest and routes exceptions to
 * handleError, which only logs them at info level.
 */
package ru.dratevik.app.common.interactor.contactphone.datasource

import retrofit2.Response

import ru.dratevik.app.common.interactor.contactphone.datasource.module.ContactPhoneRequestEntity
import ru.dratevik.app.common.interactor.contactphone.datasource.module.ContactPhoneResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

import timber.log.Timber

class GetContactPhoneRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) :
    BaseRemoteSource<ContactPhoneRequestEntity, ContactPhoneResponseEntity>(facade),
    GetContactPhoneRemoteSource {

    override fun createRequest(): ContactPhoneRequestEntity {
        return ContactPhoneRequestEntity(
            regionCode = userSettingsHelper.getRegionCode()
        )
    }

    override fun makeNetworkRequest(request: ContactPhoneRequestEntity): Response<ContactPhoneResponseEntity?> {
        // execute is synchronous and blocks the calling thread until the response arrives.
        return apiMethods.getContactPhone(request).execute()
    }

    override fun handleError(e: Exception) {
        // Logs a new exception that carries only the message, so the original stack trace is not
        // included.
        Timber.i(
            Exception(e.message),
            "GetContactPhoneRemoteSourceBase"
        )
    }
}
