/*
 * Saves the edited user info, stores the repository's result as the current user data, clears
 * email focus and reports success.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToSuccessUpdateProfile
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.common.interactor.userinfo.update.datasource.UpdateUserInfoRepositoryBase
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

suspend fun NewProfileViewModel.saveUserInfo() {
    // Without edited data, the method returns before any update or navigation.
    val data = viewModelUserData ?: return
    val updateUserInfo = updateUserInfo.get()
    val updatedData = (updateUserInfo as UpdateUserInfoBase).updateUserInfoRepository
        .updateUserInfo(data)
    userDataState.update { updatedData }
    emailFocused.update { false }
    (router as ProfileViewModelRouterBase).navigationFlow.emit(ProfileToSuccessUpdateProfile())
    // The caller stays suspended for verifyEmailTimeout after the success navigation.
    delay(verifyEmailTimeout)
}
