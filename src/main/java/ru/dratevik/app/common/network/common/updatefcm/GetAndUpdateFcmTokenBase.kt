/*
 * Uploads the FCM token with the device UUID, at most one upload at a time and rate-limited.
 * invoke does a cheap shouldUpdate check, then updateFcmToken checks again under a mutex. It takes
 * the locally read token, asks the helper when that is empty, and passes it to the interactor. The
 * attempt and success marks, the failure count and the shared isNeeded flag gate later calls. A
 * changed result clears the flag and resets the backoff.
 */
package ru.dratevik.app.common.network.common.updatefcm

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import ru.dratevik.app.common.exception.tryRunOrDefaultSuspend
import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenInteractor
import ru.dratevik.app.common.interactor.fcm.datasource.FcmTokenLocalSourceImpl
import ru.dratevik.app.start.splash.helper.GalvenorHelper
import ru.dratevik.app.start.splash.helper.GalvenorHelperBase
import timber.log.Timber

class GetAndUpdateFcmTokenBase(
    private val needUpdateFCMToken: NeedUpdateFCMToken,
    private val mFcmTokenHelper: IFCMTokenHelper,
    private val galvenorHelper: GalvenorHelper,
    private val mUpdateFcmTokenInteractor: UpdateFcmTokenInteractor,
    private val getFcmTokenLocalSource: GetFcmTokenLocalSource,
    private val timeSource: TimeSource,
) : GetAndUpdateFcmToken {

    private val mutex = Mutex()
    // Both marks start infinitely far in the past so the first call is not throttled
    @Volatile private var lastAttempt: TimeMark = timeSource.markNow() - Duration.INFINITE
    @Volatile private var lastSuccess: TimeMark = timeSource.markNow() - Duration.INFINITE
    private val failureCount = AtomicInteger(0)

    private fun shouldUpdate(): Boolean {
        val fails = failureCount.get()
        // Linear backoff: after 2 recorded failures a retry needs more than 30 seconds since the
        // last attempt. From 5 failures on, only the 10-minute attemptOld path can allow a call.
        val retryDue = fails < 5 && lastAttempt.elapsedNow() > retryDelay * fails
        val attemptOld = lastAttempt.elapsedNow() > refreshInterval
        val successOld = lastSuccess.elapsedNow() > refreshInterval
        val needed = (needUpdateFCMToken as NeedUpdateFCMTokenBase).isNeeded.get()
        // Even when a retry is due, nothing runs until 10 minutes have passed since the last
        // success, and only while the flag is still set.
        return (retryDue || attemptOld) && successOld && needed
    }

    private suspend fun updateFcmToken() {
        mutex.withLock {
            // NonCancellable stops a cancelled caller from skipping the bookkeeping after the
            // network call.
            withContext(NonCancellable) {
                // Checked again under the lock, so callers that waited behind a finished upload
                // return without repeating it.
                if (!shouldUpdate()) return@withContext

                var fcmToken = (getFcmTokenLocalSource as FcmTokenLocalSourceImpl).getFcmTokenInfo()
                if (fcmToken.token.isEmpty()) {
                    fcmToken = (mFcmTokenHelper as FCMTokenHelper).getFcmToken() ?: return@withContext
                }
                if (fcmToken.token.isEmpty()) {
                    val e = EmptyFCMTokenException()
                    Timber.Forest.e(e, e.message)
                    return@withContext
                }

                val deviceUuid = (galvenorHelper as GalvenorHelperBase).getDeviceUuid()

                val changed = try {
                    mUpdateFcmTokenInteractor.update(fcmToken, deviceUuid)
                } finally {
                    lastAttempt = timeSource.markNow()
                    failureCount.incrementAndGet()
                }

                if (changed) {
                    (needUpdateFCMToken as NeedUpdateFCMTokenBase).isNeeded.set(false)
                    failureCount.set(0)
                    lastSuccess = timeSource.markNow()
                }
            }
        }
    }

    override suspend operator fun invoke() {
        tryRunOrDefaultSuspend({ e ->
            val error = GetAndUpdateFcmTokenException(e.message, e)
            Timber.Forest.e(error, error.message)
        }) {
            if (shouldUpdate()) updateFcmToken()
        }
    }
}
