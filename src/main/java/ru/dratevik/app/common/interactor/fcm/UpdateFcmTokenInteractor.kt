/*
 * Registers a push token with the backend. It first stores the token info and the device UUID
 * locally, then calls the remote source with the new token, the token it replaced and a Huawei
 * flag. The result is true only when the remote call finishes without throwing. It is false when
 * the token's service type differs from the available one, or when the remote call fails. The
 * casts require FcmTokenLocalSourceImpl and UserSettingsHelper backed by
 * SharedPreferencesFacadeBase, and they run outside the try, so any other implementation throws
 * ClassCastException to the caller.
 */
package ru.dratevik.app.common.interactor.fcm

import ru.dratevik.app.common.android.lib.service.GetAvailableServiceImpl
import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.common.interactor.fcm.datasource.FcmTokenLocalSourceImpl
import ru.dratevik.app.common.network.common.updatefcm.FcmTokenInfo
import ru.dratevik.app.common.network.common.updatefcm.GetFcmTokenLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class UpdateFcmTokenInteractor(
    private val mUpdateFcmTokenRemoteSource: UpdateFcmTokenRemoteSource,
    private val mUserSettingsHelper: IUserSettingsHelper,
    private val setFcmTokenLocalSource: SetFcmTokenLocalSource,
    private val getFcmTokenLocalSource: GetFcmTokenLocalSource,
    private val getAvailableService: GetAvailableServiceImpl
) {

    suspend fun update(info: FcmTokenInfo, deviceUuid: String): Boolean {
        // A token of a push service that is not the available one is ignored
        if (getAvailableService.serviceType != info.type) return false

        (setFcmTokenLocalSource as FcmTokenLocalSourceImpl).saveFcmTokenInfo(info)
        ((mUserSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase)
            .putString2("DEVICE_UUID", deviceUuid)

        return try {
            // An empty stored value is turned into null, so no old token is sent when none was
            // kept.
            val oldToken = (getFcmTokenLocalSource as FcmTokenLocalSourceImpl).sharedPref
                .getString("old_fcm_token").ifEmpty { null }
            // Only the HMS service type sets the Huawei flag; every other type sends false.
            val isHuaweiService = info.type == ServiceType.Hms
            mUpdateFcmTokenRemoteSource.execute(
                deviceToken = info.token,
                oldDeviceToken = oldToken,
                galvenorDeviceUUID = deviceUuid,
                isHuaweiService = isHuaweiService
            )
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure is wrapped as reportable and logged, and the caller only gets false.
            val exception = UpdateDeviceTokenException(e.message, e)
            Timber.e(exception, exception.message)
            false
        }
    }

}
