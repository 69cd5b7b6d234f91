package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

/**
 * Stores the confirmed email under "user_email", where the profile screens read it back.
 */
fun SaveUserInfoLocalSource.saveEmail(email: String) {
    val helper = (this as SaveUserInfoLocalSourceBase).userSettingsHelper as UserSettingsHelper
    (helper.sharedPref as SharedPreferencesFacadeBase).putString2("user_email", email)
}
