/*
 * Emits ProfileToZdcPlusMoreDetailed on the router's navigation flow, casting the router to
 * ProfileViewModelRouterBase, which must hold at runtime.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToZdcPlusMoreDetailed
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onDratevikPlusMoreDetailed() {
    (router as ProfileViewModelRouterBase).navigationFlow.emit(ProfileToZdcPlusMoreDetailed())
}
