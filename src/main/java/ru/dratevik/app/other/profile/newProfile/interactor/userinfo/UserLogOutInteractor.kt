package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

/**
 * Declares no members, so any class can implement it.
 */
interface UserLogOutInteractor {
}
