/*
 * Declares a remote source interface for email verification with no members.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail

interface VerifyEmailRemoteSource
