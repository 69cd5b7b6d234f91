/*
 * Contract for requesting email verification and exposing its expiry time and a live seconds-left
 * countdown.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail

import kotlinx.coroutines.flow.StateFlow

interface VerifyEmailTime {
    var expiryTime: Long?

    val secondsLeft: StateFlow<Long?>

    suspend fun requestEmailVerification(): Long?
}
