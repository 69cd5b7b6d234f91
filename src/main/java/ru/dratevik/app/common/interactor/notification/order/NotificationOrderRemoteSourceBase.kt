/*
 * Fetches dashboard order notifications through the BaseRemoteSource hooks. createRequest builds
 * the body from the stored user token, makeNetworkRequest runs the Retrofit call synchronously,
 * and handleError logs failures. getOrderNotification calls the inherited execute(), then maps
 * each returned order through mapOrder, which chooses pickup or courier delivery and parses
 * coordinates.
 */
package ru.dratevik.app.common.interactor.notification.order

import retrofit2.Response
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderRequestEntity
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.home.interactor.notification.NotificationDeliveryInfo
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.home.interactor.notification.NotificationOrderRemoteSource
import timber.log.Timber

class NotificationOrderRemoteSourceBase(
    facade: BaseRemoteSourceFacade,
    private val apiMethods: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<NotificationOrderRequestEntity, NotificationOrderResponseEntity>(
    facade
), NotificationOrderRemoteSource {

    /**
     * Reads the token anew on each call rather than caching it.
     */
    override fun createRequest(): NotificationOrderRequestEntity {
        return NotificationOrderRequestEntity(token = userSettingsHelper.getToken())
    }

    /**
     * Only the message survives: the original exception and its stack trace are replaced by a new
     * Exception before logging at info level.
     */
    override fun handleError(error: Exception) {
        Timber.i(
            Exception(error.message),
            "NotificationOrderRemoteSourceBase"
        )
    }

    /**
     * execute() blocks the calling thread until the response arrives.
     */
    override fun makeNetworkRequest(request: NotificationOrderRequestEntity): Response<NotificationOrderResponseEntity?> {
        return apiMethods.getDashboardNotifications(request).execute()
    }

    override suspend fun getOrderNotification(): RH<List<NotificationFromOrders.Notification>> {
        val result = execute()
        return try {
            // A null data or notifications list yields an empty list, not an error; a non-numeric
            // coordinate makes mapOrder throw, and the catch below turns that into an error
            // result.
            val notifications = result.getOrThrow().data?.notifications?.map(::mapOrder) ?: listOf()
            RH.Success(notifications)
        } catch (e: Exception) {
            // Wrapping ensures callers only ever see DratevikException in the error case.
            RH.Error(if (e is DratevikException) e else DratevikException(e))
        }
    }

    companion object {
        /**
         * A non-null pharmacyId selects Pickup and drops any courier data; otherwise Courier is
         * built, and its fields stay null when deliveryInfo is null. A missing orderId or title
         * becomes an empty string.
         */
        fun mapOrder(order: NotificationOrderResponseEntity.NotificationOrder): NotificationFromOrders.Notification =
            NotificationFromOrders.Notification(
                orderId = order.orderId ?: "",
                title = order.title ?: "",
                body = order.body,
                partnerId = order.partnerId,
                deliveryInfo =
                order.pharmacyId?.let { NotificationDeliveryInfo.Pickup(pharmacyId = it) }
                    ?: NotificationDeliveryInfo.Courier(
                        address = order.deliveryInfo?.address,
                        comment = order.deliveryInfo?.comment,
                        coordinates = order.deliveryInfo?.coordinates?.let {
                            // Coordinates are built only when both strings are present and
                            // non-empty: latitude "55.7" with longitude "" gives null, while
                            // "55.7" and "37.6" give Coordinates(55.7, 37.6).
                            it.latitude
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { latitude ->
                                    it.longitude
                                        ?.takeIf { it.isNotEmpty() }
                                        ?.let { longitude ->
                                            Coordinates(latitude.toDouble(), longitude.toDouble())
                                        }
                                }
                        }
                    )
            )
    }
}
