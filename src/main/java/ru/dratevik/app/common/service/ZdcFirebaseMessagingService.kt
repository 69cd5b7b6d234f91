/*
 * Receives Firebase push messages and token refreshes inside a Hilt-injected service. Each
 * incoming message goes through the Galvenor parsing helper and is also turned into a
 * Notification, whose id comes from the data key notificationId. Both are then handed to the
 * notification interactor on a background coroutine. A new token goes to the backend once Galvenor
 * supplies the device UUID, and to Galvenor when Firebase is one of its push services. onDestroy
 * cancels the service's own scope, which stops any work still running.
 */
package ru.dratevik.app.common.service

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.mobile_sdk.Galvenor

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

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

@AndroidEntryPoint(FirebaseMessagingService::class)
class ZdcFirebaseMessagingService : Hilt_ZdcFirebaseMessagingService() {

    companion object {
        /**
         * Fallback id used whenever the notificationId entry is absent or cannot be parsed as an
         * Int.
         */
        const val DEFAULT_NOTIFICATION_ID = 1
    }

    @Inject lateinit var galvenorMessageParsingHelper: IGalvenorMessageParsingHelper
    @Inject lateinit var notificationInteractor: NotificationInteractorImpl
    /**
     * Because of the Lazy wrapper, the interactor is created only on the first get() call, which
     * happens inside the token-update coroutine.
     */
    @Inject lateinit var updateFcmTokenInteractor: Lazy<UpdateFcmTokenInteractor>
    @Inject lateinit var galvenorPushServiceFactory: GalvenorHuaweiPushServiceFactory

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the handler logs the
     * failure instead of letting it propagate.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, throwable.message)
        }
    )

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any notification display or token upload still in progress when
        // the system destroys the service.
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Parsed from the raw message before the Notification is built, and both go together to
        // showNotification.
        val remoteMessageInternal = galvenorMessageParsingHelper.toRemoteMessageGalvenor(remoteMessage)
        val inputData = remoteMessage.data

        val notification = Notification(
            title = remoteMessage.notification?.title,
            id = try {
                // For example, "42" gives id 42 and a missing key gives 1, while "abc" makes toInt
                // throw NumberFormatException, which the catch below handles.
                inputData["notificationId"]?.toInt() ?: DEFAULT_NOTIFICATION_ID
            } catch (e: Exception) {
                Timber.w(e, "tryRunOrDefaultError")
                // Logs the same exception again at error level before the branch falls back to the
                // default id.
                handleGetNotificationIdExcetption(e)
                DEFAULT_NOTIFICATION_ID
            },
            payload = remoteMessage.data,
            body = remoteMessage.notification?.body.orEmpty()
        )
        scope.launch {
            // Runs in the scope on the default dispatcher, so onMessageReceived returns without
            // waiting for the notification to be shown.
            notificationInteractor.showNotification(notification, remoteMessageInternal)
        }
    }

    private fun handleGetNotificationIdExcetption(e: Throwable): Int {
        Timber.e(e, e.message)
        return DEFAULT_NOTIFICATION_ID
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The backend token update runs inside this callback, so it starts only once Galvenor
        // supplies the device UUID. The token is reported with type Gms.
        Galvenor.subscribeDeviceUuid { deviceUUID ->
            scope.launch {
                // The token parameter is a non-null String, so it is forwarded exactly as
                // received.
                updateFcmTokenInteractor.get().update(
                    info = FcmTokenInfo(
                        token = token,
                        type = ServiceType.Gms
                    ),
                    deviceUuid = deviceUUID
                )
            }
        }
        // only FirebasePushService
        val isFirebaseService = galvenorPushServiceFactory.getPushServices()
            .contains(GalvenorFirebase)
        // Galvenor receives the token only when Firebase is among its configured push services. The
        // backend update above runs either way.
        if (isFirebaseService) {
            // This call runs right away and does not wait for the device UUID subscription above
            // to fire.
            Galvenor.updatePushToken(
                applicationContext,
                token,
                GalvenorFirebase
            )
        }
    }
}
