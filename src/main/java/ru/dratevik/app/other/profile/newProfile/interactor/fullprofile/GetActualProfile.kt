/*
 * Contract for obtaining the current user profile, cached or loaded.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

interface GetActualProfile {

    /**
     * Delegates with forceRefresh false, so a fresh cached profile is accepted.
     */
    suspend fun fetchActualProfile(): Profile? {
        return fetchActualProfile(false)
    }

    suspend fun fetchActualProfile(forceRefresh: Boolean): Profile?
}
