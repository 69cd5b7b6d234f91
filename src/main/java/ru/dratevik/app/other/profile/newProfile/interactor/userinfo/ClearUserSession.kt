/*
 * Contract for wiping the user's locally held session data.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.userinfo

interface ClearUserSession {
    suspend fun clearSession()
}
