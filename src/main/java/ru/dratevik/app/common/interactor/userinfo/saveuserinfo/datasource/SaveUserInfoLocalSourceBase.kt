/*
 * Only holds the user settings helper; the saveEmail extension casts to this class to reach its
 * shared preferences.
 */
package ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource

import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper

class SaveUserInfoLocalSourceBase(
    val userSettingsHelper: IUserSettingsHelper
) : SaveUserInfoLocalSource
