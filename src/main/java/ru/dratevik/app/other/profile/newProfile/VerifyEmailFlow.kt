package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.lib.coroutine.emitUnit

/**
 * Request for a confirmation email letter
 */
internal suspend fun NewProfileViewModel.verifyEmailFlow() {
    messageEvents.emitUnit()
    // The saving flag is raised here and never cleared in this function.
    isUserInfoSaving = true
    verifyEmailTime.requestEmailVerification()
}
