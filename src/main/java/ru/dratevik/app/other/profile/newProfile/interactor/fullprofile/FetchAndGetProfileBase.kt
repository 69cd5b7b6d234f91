/*
 * Implements the member-less FetchAndGetProfile and keeps a ProfileRepository as a public
 * property.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

class FetchAndGetProfileBase(
    val repository: ProfileRepository
): FetchAndGetProfile
