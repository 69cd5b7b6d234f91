/*
 * Declares suspending calls that send notification settings, user data, or both together; the
 * single-item calls return nullable results, while the combined call returns a non-null Profile.
 */
package ru.dratevik.app.common.interactor.userinfo.update

import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData

/**
 * Passed into UpdateUserInfoBase as its only dependency.
 */
interface UpdateUserInfoRepository {
    suspend fun updateNotifications(notifications: Notifications): Notifications?

    suspend fun updateUserInfo(
        userInfo: UserData?,
    ): UserData?

    suspend fun updateUserInfoWithNotifications(
        userInfo: UserData?,
        notifications: Notifications?
    ): Profile
}
