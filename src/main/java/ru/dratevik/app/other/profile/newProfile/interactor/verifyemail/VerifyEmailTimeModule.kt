/*
 * Declares VerifyEmailTimeModule as a class with no members or code.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail

class VerifyEmailTimeModule
