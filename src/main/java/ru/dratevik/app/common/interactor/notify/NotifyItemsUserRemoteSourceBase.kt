/*
 * Fetches the user's notify items with a body built only from the stored token. The class has no
 * mutable inputs, so every run sends the same body until the stored token changes. The request is
 * sent synchronously through Retrofit.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

import timber.log.Timber

class NotifyItemsUserRemoteSourceBase(
        facade: BaseRemoteSourceFacade,
        private val retrofitService: ApiMethods,
        private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotifyItemsUserRequestEntity, NotifyItemsUserResponseEntity>(facade), NotifyItemsUserRemoteSource {

    override fun createRequest() = NotifyItemsUserRequestEntity(
            token = userSettingsHelper.getToken()
    )

    /**
     * execute blocks the calling thread and returns the Response for any status code. It throws
     * only on network or conversion failure.
     */
    override fun makeNetworkRequest(request: NotifyItemsUserRequestEntity) =
            retrofitService.getNotifyItemsUser(request).execute()

    override fun handleError(e: Exception) {
        // Wraps the message in a new exception, so the log loses the original type and stack
        // trace.
        Timber.i(Exception(e.message), NotifyItemsUserRemoteSourceBase::class.java.simpleName)
    }
}
