package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail

/**
 * Declares no members. invoke and secondsLeft exist only on VerifyEmailTimeBase.
 */
interface VerifyEmailTime
