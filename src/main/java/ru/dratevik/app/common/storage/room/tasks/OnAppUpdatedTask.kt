/*
 * At application creation, compares the stored VERSION_CODES_APP with 576. On a mismatch it
 * deletes the chat.db database and stores 576. When no code was stored yet, it also flags the
 * notifications permission to be requested.
 */
package ru.dratevik.app.common.storage.room.tasks

import ru.dratevik.app.common.android.framework.application.InitializationOnApplicationCreate
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

class OnAppUpdatedTask(
    private val userSettingsHelper: IUserSettingsHelper,
) : InitializationOnApplicationCreate {
    override val initializers = emptyList<Class<out InitializationOnApplicationCreate>>()

    override fun initialize(application: DratevikApplication) {
        val prefsBase = (userSettingsHelper as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase
        // This check must come before the write below: once 576 is stored the key is no longer
        // missing, so the flag would never be set.
        if (prefsBase.sharedPref.getInt(
                "VERSION_CODES_APP",
                -1
            ) == -1
        ) {
            prefsBase.putBoolean2(
                "SHOULD_REQUEST_NOTIFICATIONS_PERMISSION",
                true
            )
        }
        if (prefsBase.sharedPref.getInt("VERSION_CODES_APP", -1) != 576) {
            application.deleteDatabase("chat.db")
            prefsBase.sharedPref.edit()
                .putInt("VERSION_CODES_APP", 576).apply()
        }
    }
}
