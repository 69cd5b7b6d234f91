package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

/**
 * ClearUserSessionImpl downcasts this to UserInfoLocalSourceBase before calling clearUserSettings.
 */
interface UserInfoLocalSource {

}
