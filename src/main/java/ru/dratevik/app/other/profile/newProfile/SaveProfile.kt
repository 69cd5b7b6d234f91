/*
 * Sends the edited user data and the current notification settings to the update repository.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase

suspend fun NewProfileViewModel.saveProfile() {
    val updateUserInfo = updateUserInfo.get()
    // Without edited data, nothing is sent.
    val data = viewModelUserData ?: return
    // The notification settings are read once, when this call runs.
    val notificationsInfo = notificationsInfo.value
    (updateUserInfo as UpdateUserInfoBase).updateUserInfoRepository
        .updateUserInfoWithNotifications(data, notificationsInfo)
}
