/*
 * Fetches a page of notifications over Retrofit by filling in the hooks of BaseRemoteSource.
 * createRequest builds the request from the session token, the FCM device token and the current
 * pager. makeNetworkRequest sends that request, and handleError logs failures. The pager is public
 * mutable state, and the next request built picks it up.
 */
package ru.dratevik.app.common.interactor.notification

import retrofit2.Response
import ru.dratevik.app.common.interactor.notification.module.NotificationListRequestEntity
import ru.dratevik.app.common.interactor.notification.module.NotificationListResponseEntity
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

class NotificationListRemoteSourceBase(
    baseRemoteSourceFacade: BaseRemoteSourceFacade,
    private val retrofitService: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotificationListRequestEntity, NotificationListResponseEntity>(baseRemoteSourceFacade),
    NotificationListRemoteSource {

    /**
     * Starts as a default PagerIndexed. It is read each time createRequest runs, so reassigning it
     * changes which page is asked for next.
     */
    var pager: PagerIndexed = PagerIndexed()

    override fun createRequest(): NotificationListRequestEntity =
        NotificationListRequestEntity(
            token = (userSettingsHelper as UserSettingsHelper).getToken(),
            deviceToken = userSettingsHelper.getFcmToken(),
            pager = pager
        )

    override fun handleError(exception: Exception) {
        // Only the message is wrapped in a new Exception and logged at info level, so the original
        // exception type and stack trace are not kept.
        Timber.i(Exception(exception.message), "NotificationListRemoteSourceBase")
    }

    /**
     * Retrofit's execute() blocks the calling thread, and the response body may be null.
     */
    override fun makeNetworkRequest(request: NotificationListRequestEntity): Response<NotificationListResponseEntity?> =
        retrofitService.getNotificationList(request).execute()
}
