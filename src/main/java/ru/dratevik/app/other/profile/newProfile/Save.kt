/*
 * Saves the profile and loyalty data together, then reports success, clears the edited user data
 * and reloads the full profile.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToSuccessUpdateProfile
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

suspend fun NewProfileViewModel.save() {
    if (!checkSaveAvailable()) return
    setLoading(true)
    // coroutineScope waits for both saves; if one throws, the other is cancelled and the exception
    // skips every later step.
    coroutineScope {
        // The profile update is started before the loyalty update
        val saveProfileJob = async { saveProfile() }
        awaitAll<Unit>(
            async { saveLoyalty() },
            saveProfileJob,
        )
    }
    (router as ProfileViewModelRouterBase).navigationFlow.emit(ProfileToSuccessUpdateProfile())
    userDataState.update { null }
    // The reload runs in its own coroutine without being awaited, so loading is switched off right
    // after it starts.
    launch { NewProfileViewModelLoadFullProfile(this@save)() }
    setLoading(false)
}
