/*
 * Sends an email-change request by filling in the BaseRemoteSource hooks. createRequest builds the
 * body from the token and agent id in user settings plus the mutable email field.
 * makeNetworkRequest runs the changeEmail call, and handleError logs failures. Because email is
 * read only when the request is built, callers must assign it first; otherwise the previous or
 * initial value is sent.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

import retrofit2.Response

import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.ChangeEmailRequestEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class SaveEmailUserRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    val retrofitService: ApiMethods,
    val userSettingsHelper: IUserSettingsHelper,
) : BaseRemoteSource<ChangeEmailRequestEntity, EmptyBaseRemoteEntity>(facade),
    SaveEmailUserRemoteSource {

    // New email sent with the next change request
    var email: String = ""

    override fun createRequest(): ChangeEmailRequestEntity {
        // The injected helper must actually be a UserSettingsHelper, since getToken and getAgentId
        // are called on that class; any other IUserSettingsHelper makes this cast throw
        // ClassCastException.
        val helper = userSettingsHelper as UserSettingsHelper
        return ChangeEmailRequestEntity(
            helper.getToken(), helper.getAgentId(), email
        )
    }

    /**
     * execute() runs synchronously and blocks the calling thread until the server answers or an
     * IOException is thrown.
     */
    override fun makeNetworkRequest(request: ChangeEmailRequestEntity): Response<EmptyBaseRemoteEntity?> =
        retrofitService.changeEmail(request).execute()

    /**
     * Only the message is copied into the new Exception, so the log entry lacks the original type
     * and stack trace; TAG is passed as the message text.
     */
    override fun handleError(error: Exception) =
        Timber.i(Exception(error.message), TAG)

    companion object {
        private const val TAG = "SaveEmailUserRemoteSourceBase"
    }

}
