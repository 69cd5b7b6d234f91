/*
 * Contract for logging the user out, with an RH-wrapped Boolean result.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

import ru.dratevik.app.common.exception.RH

interface UserLogOutInteractor {
    suspend fun logOut(): RH<Boolean>
}
