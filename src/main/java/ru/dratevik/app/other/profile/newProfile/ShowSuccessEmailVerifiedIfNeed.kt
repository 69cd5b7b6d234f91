/*
 * While a user-info save is pending, reloads the profile and, once the email is verified, marks it
 * verified in both states and navigates to the confirmation.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToEmailConfirmed
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FetchAndGetProfileBase
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

suspend fun NewProfileViewModel.showSuccessEmailVerifiedIfNeed() {
    if (!isUserInfoSaving) return
    val fullProfile = (fetchAndGetProfile.get() as FetchAndGetProfileBase).repository.loadProfile()
    // A null or false verification flag ends the call and leaves the saving flag set, so a later
    // call checks again.
    if (fullProfile.userData.emailVerified != true) return
    val profile = profileState.value ?: return
    profileState.value = profile.copy(
        userData = profile.userData.copy(emailVerified = true)
    )
    userDataState.update { it?.copy(emailVerified = true) }
    (router as ProfileViewModelRouterBase).navigationFlow.emit(ProfileToEmailConfirmed())
    // Clearing the flag makes later calls return at the first check.
    isUserInfoSaving = false
}
