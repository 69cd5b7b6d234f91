/*
 * Turns loading on, logs out, then navigates back. getOrThrow rethrows a failed logout, which
 * skips the back navigation and leaves loading on here.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.other.profile.newProfile.interactor.graph.UserLogOutGraphInteractorBase
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onLogout() {
    setLoading(true)
    (userLogOutInteractor as UserLogOutGraphInteractorBase).logOut().getOrThrow()
    (router as ProfileViewModelRouterBase).navigationFlow.emit(SimpleBackAction)
}
