/*
 * Sends the FCM token together with a device UUID to the backend through UpdateFcmTokenInteractor.
 * The token is read from local storage first, and from IFCMTokenHelper only when the stored one is
 * empty. The UUID is read from shared preferences first, then from GalvenorHelper.
 */
package ru.dratevik.app.common.network.common.updatefcm

import ru.dratevik.app.common.interactor.fcm.UpdateFcmTokenInteractor
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.start.splash.helper.GalvenorHelper
import timber.log.Timber

/**
 * Этот класс стоит использовать в авторизованной части приложения
 */
internal class AuthUpdateFcmTokenInteractorImpl(
    private val mFcmTokenHelper: IFCMTokenHelper,
    private val getFcmTokenLocalSource: GetFcmTokenLocalSource,
    private val userSettings: IUserSettingsHelper,
    private val galvenorHelper: GalvenorHelper,
    private val mUpdateFcmTokenInteractor: UpdateFcmTokenInteractor,
) : AuthUpdateFcmTokenInteractor {

    /**
     * Отправляет/обновляет FCM token на бэкенде вместе с DeviceUuid
     */
    suspend operator fun invoke() {
        var fcmTokenInfo = getFcmTokenLocalSource.getFcmTokenInfo()
        if (fcmTokenInfo.token.isEmpty()) {
            // A null helper result ends the call silently.
            fcmTokenInfo = mFcmTokenHelper.getFcmToken() ?: return
        }

        // An empty token is logged, not thrown, so callers see a normal return.
        if (fcmTokenInfo.token.isEmpty()) {
            val ex = AuthUpdateFcmTokenException("FCM token is empty")
            Timber.e(ex, ex.message)
            return
        }

        // userSettings must be a UserSettingsHelper, since the cast throws ClassCastException
        // otherwise.
        var deviceUuid = (userSettings as UserSettingsHelper).sharedPref.getString("DEVICE_UUID")
        // The Galvenor device UUID is the fallback when user settings hold none.
        if (deviceUuid.isEmpty()) {
            deviceUuid = galvenorHelper.getDeviceUuid()
        }
        mUpdateFcmTokenInteractor.update(info = fcmTokenInfo, deviceUuid = deviceUuid)
    }
}
