/*
 * Marks one notification as viewed by filling the three BaseRemoteSource hooks. createRequest
 * builds the body from the stored tokens and notificationId. makeNetworkRequest sends it through
 * Retrofit, and handleError logs failures. The caller sets notificationId before each request, and
 * createRequest consumes it.
 */
package ru.dratevik.app.common.interactor.notification.setview

import retrofit2.Response

import ru.dratevik.app.common.interactor.notification.setview.module.NotificationSetViewedRequestEntity
import ru.dratevik.app.common.interactor.notification.setview.module.NotificationSetViewedResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class SetNotificationViewedRemoteSourceBase(
        facade: BaseRemoteSourceFacade,
        private val retrofitService: ApiMethods,
        private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotificationSetViewedRequestEntity, NotificationSetViewedResponseEntity>(facade),
        SetNotificationViewedRemoteSource {
    /**
     * -1 stands for no id set. createRequest resets it to -1 after each use, so a request built
     * without a fresh id carries -1.
     */
    var notificationId = -1

    override fun createRequest(): NotificationSetViewedRequestEntity {
        return NotificationSetViewedRequestEntity(
                token = userSettingsHelper.getToken(),
                deviceToken = (userSettingsHelper as UserSettingsHelper).getFcmToken(),
                notificationId).also {
            notificationId = -1
        }
    }

    override fun makeNetworkRequest(request: NotificationSetViewedRequestEntity): Response<NotificationSetViewedResponseEntity?> {
        // execute runs the call synchronously on the calling thread. It returns the Response even
        // for non-2xx codes and throws on network failure.
        return retrofitService.setNotificationViewed(request).execute()
    }

    override fun handleError(e: Exception) {
        // Logs at info level with a new exception carrying only the message, so the original stack
        // trace is not kept.
        Timber.i(Exception(e.message), SetNotificationViewedRemoteSourceBase::class.java.simpleName)
    }
}
