package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

/**
 * Deprecated with no message and no replacement named.
 */
@Deprecated("")
interface UserInfoInteractor {

}
