/*
 * Handles Huawei HMS push messages and token refreshes in the same way as the Firebase service,
 * but with HMS types. A message is parsed into its Galvenor form and into a Notification built
 * from dataOfMap, then shown through the notification interactor on this service's coroutine
 * scope. A non-empty new token goes to the backend, tagged Hms, after Galvenor provides the device
 * UUID. It also goes to Galvenor itself when Huawei is among its push services, and onDestroy
 * cancels the scope to end any of this work still in flight.
 */
package ru.dratevik.app.common.service

import cloud.galvenor.galvenor_huawei.GalvenorHuawei
import cloud.galvenor.mobile_sdk.Galvenor

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.dratevik.app.common.android.lib.pushnotifications.galvenor.GalvenorHuaweiPushServiceFactory
import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenInteractor
import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.Notification
import ru.dratevik.app.common.service.firebasemessaging.interactor.notification.NotificationInteractorImpl

import timber.log.Timber

@AndroidEntryPoint(HmsMessageService::class)
class ZdcHmsPushService : Hilt_ZdcHmsPushService() {

    @Inject lateinit var galvenorMessageParsingHelper: IGalvenorMessageParsingHelper
    @Inject lateinit var notificationInteractor: NotificationInteractorImpl
    /**
     * Resolved only when get() is called inside the token-update coroutine.
     */
    @Inject lateinit var updateFcmTokenInteractor: Lazy<UpdateFcmTokenInteractor>
    @Inject lateinit var galvenorPushServiceFactory: GalvenorHuaweiPushServiceFactory

    /**
     * A failure in one launched job is logged by the handler, and SupervisorJob leaves the other
     * jobs running.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, throwable.message)
        }
    )

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the scope would outlive the service and keep its coroutines running.
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        // HMS may pass null here, so super is called first and then a null message stops
        // processing.
        val message = remoteMessage ?: return

        val remoteMessageInternal = galvenorMessageParsingHelper.toRemoteMessageGalvenor(message)
        // dataOfMap supplies both the id lookup and the payload.
        val inputData = message.dataOfMap

        val notification = Notification(
            title = message.notification?.title,
            id = try {
                // For example, "7" gives id 7 and an absent key gives 1, while a non-numeric value
                // throws and is caught below.
                inputData["notificationId"]?.toInt() ?: DEFAULT_NOTIFICATION_ID
            } catch (e: Exception) {
                Timber.w(e, "tryRunOrDefaultError")
                // Here the failure is logged only as a warning before the id falls back to 1.
                DEFAULT_NOTIFICATION_ID
            },
            payload = message.dataOfMap,
            body = message.notification?.body.orEmpty(),
        )

        scope.launch {
            // Launched in the scope, so the callback returns before the notification is shown.
            notificationInteractor.showNotification(notification, remoteMessageInternal)
        }

    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // A null or empty token returns here, so neither the backend nor Galvenor receives it.
        if (token.isNullOrEmpty()) return

        // The backend update waits for the Galvenor device UUID and reports the token with type Hms
        // rather than Gms.
        Galvenor.subscribeDeviceUuid { deviceUUID ->
            scope.launch {
                // The token is smart-cast to String here because the early return above already
                // ruled out null.
                updateFcmTokenInteractor.get().update(
                    info = FcmTokenInfo(
                        token = token,
                        type = ServiceType.Hms
                    ),
                    deviceUuid = deviceUUID
                )
            }
        }
        // only Huawei Galvenor service
        val isHuaweiService = galvenorPushServiceFactory.getPushServices()
            .contains(GalvenorHuawei)
        // Galvenor receives the token only when Huawei is among its configured push services. The
        // backend update above runs either way.
        if (isHuaweiService) {
            // Called immediately, regardless of when the device UUID callback fires.
            Galvenor.updatePushToken(
                applicationContext,
                token,
                GalvenorHuawei
            )
        }
    }

    companion object {
        /**
         * Used unqualified in onMessageReceived as the fallback notification id.
         */
        const val DEFAULT_NOTIFICATION_ID = 1
    }
}
