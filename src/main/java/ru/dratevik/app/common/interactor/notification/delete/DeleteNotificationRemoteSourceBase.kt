/*
 * Builds and sends a request that deletes one notification on the server, through the overrides it
 * gives BaseRemoteSource. A caller first sets pendingNotificationId. createRequest then packs the
 * user token, the FCM token and that id, and clears the id. makeNetworkRequest sends the request
 * through Retrofit and waits for the reply, and handleError only writes a log entry.
 */
package ru.dratevik.app.common.interactor.notification.delete

import retrofit2.Response

import ru.dratevik.app.common.interactor.notification.delete.module.NotificationDeleteRequestEntity
import ru.dratevik.app.common.interactor.notification.delete.module.NotificationDeleteResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class DeleteNotificationRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val retrofitService: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotificationDeleteRequestEntity, NotificationDeleteResponseEntity>(facade),
    DeleteNotificationRemoteSource {

    /**
     * Id of the notification to delete, where -1 means none is set. createRequest reads it once
     * and resets it, so each request uses up one id.
     */
    var pendingNotificationId: Int = -1

    override fun createRequest(): NotificationDeleteRequestEntity {
        return NotificationDeleteRequestEntity(
            userSettingsHelper.getToken(),
            (userSettingsHelper as UserSettingsHelper).getFcmToken(),
            pendingNotificationId
        ).also {
            // Runs after the entity has taken the id, so a later request with no new id sends -1.
            pendingNotificationId = -1
        }
    }

    override fun handleError(e: Exception) {
        // Logs at info level with a new Exception built from the message only, and neither
        // rethrows nor changes any state.
        Timber.i(Exception(e.message), "DeleteNotificationRemoteSourceBase")
    }

    override fun makeNetworkRequest(request: NotificationDeleteRequestEntity): Response<NotificationDeleteResponseEntity?> {
        // execute() runs the call synchronously and blocks the calling thread until the response
        // or an exception arrives.
        return retrofitService.deleteNotification(request).execute()
    }

}
