/*
 * Deletes one notification by sending the user's token and the id held in notificationId through a
 * synchronous Retrofit call.
 */
package ru.dratevik.app.common.interactor.notify

import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

import timber.log.Timber

class NotifyDeleteRemoteSourceBase(
        facade: BaseRemoteSourceFacade,
        private val retrofitService: ApiMethods,
        private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotifyDeleteRequestEntity, NotifyDeleteResponseEntity>(facade), NotifyDeleteRemoteSource {

    /**
     * Defaults to 0. Unlike the viewed source, it is not reset after use, so a later run resends
     * the last id unless a caller changes it.
     */
    override var notificationId: Int = 0

    override fun createRequest() = NotifyDeleteRequestEntity(
            token = userSettingsHelper.getToken(),
            notifyId = this.notificationId
    )

    override fun makeNetworkRequest(request: NotifyDeleteRequestEntity) =
            retrofitService.deleteNotify(request).execute()

    override fun handleError(e: Exception) {
        // Keeps only the message, so the original stack trace is dropped from the log.
        Timber.i(Exception(e.message), NotifyDeleteRemoteSourceBase::class.java.simpleName)
    }
}
