/*
 * Declares an empty class with no members, state or behaviour.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

class UserInfoInteractorModule {

}
