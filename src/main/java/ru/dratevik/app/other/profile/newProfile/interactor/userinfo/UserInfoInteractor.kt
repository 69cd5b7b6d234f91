/*
 * Deprecated contract that loads ProfileData wrapped in RH, given the user's login state.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import ru.dratevik.app.common.exception.RH

@Deprecated("")
interface UserInfoInteractor {
    suspend fun invoke(isLoggedIn: Boolean): RH<ProfileData>
}
