/*
 * Reads the current FCM token and stores it locally when one is available. Failures are logged
 * rather than thrown, so callers continue even if the token cannot be read or saved.
 */
package ru.dratevik.app.common.work.sync.interactor.fcmtoken

import ru.dratevik.app.common.exception.tryRunSuspend
import ru.dratevik.app.common.interactor.fcm.SetFcmTokenLocalSource
import ru.dratevik.app.common.network.common.updatefcm.IFCMTokenHelper
import timber.log.Timber

internal class LocalFcmTokenUpdaterImpl(
    private val mFcmTokenHelper: IFCMTokenHelper,
    private val setFcmTokenLocalSource: SetFcmTokenLocalSource
): LocalFcmTokenUpdater {

    /**
     * Updates fcm token in local storage
     */
    override suspend fun updateToken() {
            tryRunSuspend(
                onError = { Timber.e(it, "UpdatedLocalFcmToken") }
            ) {
                val token = mFcmTokenHelper.getFcmToken()
                // A null token is only logged, leaving the previously saved token unchanged.
                when {
                    (token == null) -> Timber.i(Exception("Fcm token is null"), "UpdatedLocalFcmToken")
                    else -> setFcmTokenLocalSource.saveFcmTokenInfo(token)
                }
            }
    }
}
