/*
 * Interface with no members, implemented by FetchAndGetProfileBase.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

interface FetchAndGetProfile {

}
