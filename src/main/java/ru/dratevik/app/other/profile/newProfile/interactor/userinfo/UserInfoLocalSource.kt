/*
 * Device-side storage for the user's ProfileData: read it, save it, or clear user settings, each
 * as a suspend call.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import ru.dratevik.app.common.exception.RH

interface UserInfoLocalSource {
    suspend fun clearUserSettings()

    suspend fun getUserInfo(): RH<ProfileData>

    suspend fun saveSettingUserInfo(
        response: ProfileData,
    )
}
