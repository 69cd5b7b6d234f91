/*
 * Declares a class with an empty constructor and no members.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource

class VerifyEmailRemoteSourceModule()
