/*
 * A callback that stores each device UUID it receives, then forwards it.
 */
package ru.dratevik.app.start.splash.helper

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

// сохраняет полученный deviceUuid в настройках и передаёт его дальше
internal class DeviceUuidSaver(
    private val helper: GalvenorHelperBase,
    private val callback: (deviceUUID: String) -> Unit,
) : (String) -> Unit {
    override fun invoke(deviceUUID: String) {
        // Both casts need these concrete classes, or a ClassCastException is thrown.
        val sp = (helper.userSettingsHelper as UserSettingsHelper).sharedPref
            as SharedPreferencesFacadeBase

        sp.putString2("DEVICE_UUID", deviceUUID)
        // Runs after the write, so the value is already saved.
        callback(deviceUUID)
    }
}
