/*
 * Fetches a push token from the push service the device reports, Google (GMS) or Huawei (HMS), and
 * tags it with that source. Any lookup failure is logged and gives null. A device with neither
 * service also gets null.
 */
package ru.dratevik.app.common.network.common.updatefcm

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import kotlinx.coroutines.tasks.await
import ru.dratevik.app.common.android.lib.service.GetAvailableService
import ru.dratevik.app.common.android.lib.service.GetAvailableServiceImpl
import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import timber.log.Timber

class FCMTokenHelper(
    private val context: Context,
    private val getAvailableService: GetAvailableService,
) : IFCMTokenHelper {

    /**
     * Created lazily, so only the SDK for the chosen branch is ever initialised.
     */
    private val hmsInstanceId: Lazy<HmsInstanceId> = lazy { HmsInstanceId.getInstance(context) }
    private val firebaseMessaging: Lazy<FirebaseMessaging> = lazy(FirebaseMessaging::getInstance)

    override suspend fun getFcmToken(): FcmTokenInfo? {
        // The match covers all three service types, so NotAvailable returns null without touching
        // either SDK.
        return when ((getAvailableService as GetAvailableServiceImpl).serviceType) {
            ServiceType.Gms -> tryRunOrDefaultSuspend(
                ::handleGetFcmTokenGmsException
            ) {
                // await suspends until the Firebase task completes and rethrows its failure.
                // checkNotNull turns a null token into an IllegalStateException, and the GMS
                // handler is passed as the fallback for both.
                FcmTokenInfo(
                    token = checkNotNull(firebaseMessaging.value.token.await()),
                    type = ServiceType.Gms
                )
            }

            // This branch has the same shape as the GMS one: a null token becomes an exception
            // handled by the HMS handler.
            ServiceType.Hms -> tryRunOrDefaultSuspend(::handleGetFcmTokenHmsException) {
                FcmTokenInfo(
                    token = checkNotNull(
                        hmsInstanceId.value.getToken("YOUR_HMS_APP_ID", "HCM")
                    ),
                    type = ServiceType.Hms
                )
            }

            ServiceType.NotAvailable -> null
        }
    }

    /**
     * Logs at info level and returns null, so callers see a failed GMS lookup the same way as a
     * missing service.
     */
    private fun handleGetFcmTokenGmsException(e: Throwable): FcmTokenInfo? {
        Timber.i(e, "get token failed, GMS")

        return null
    }

    /**
     * The HMS counterpart, with a different log message and the same null result.
     */
    private fun handleGetFcmTokenHmsException(e: Throwable): FcmTokenInfo? {
        Timber.i(e, "get token failed, HMS")

        return null
    }

}
