/*
 * Requests navigation to the add-address screen by emitting an action on the router's navigation
 * flow.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.android.framework.navigation.profile.ProfileToAddAddressNavAction
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouterBase

internal suspend fun NewProfileViewModel.onAddAddress() {
    (router as ProfileViewModelRouterBase).navigationFlow.emit(ProfileToAddAddressNavAction())
}
