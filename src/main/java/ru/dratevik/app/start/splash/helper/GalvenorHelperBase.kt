/*
 * Turns the callback-based Galvenor device UUID subscription into one suspending call.
 */
package ru.dratevik.app.start.splash.helper

import cloud.galvenor.mobile_sdk.Galvenor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

/**
 * getDeviceUuid suspends until DeviceUuidSaver has saved a UUID through this helper's
 * userSettingsHelper, then resumes with that UUID.
 */
class GalvenorHelperBase(
    private val galvenor: Galvenor,
    val userSettingsHelper: IUserSettingsHelper
) : GalvenorHelper {

    /**
     * получит deviceUuid при обращении
     *
     */
    override suspend fun getDeviceUuid(): String = suspendCoroutine { cont ->
        galvenor.subscribeDeviceUuid(
            DeviceUuidSaver(
                helper = this,
                callback = { cont.resume(it) }
            )
        )
    }
}
