/*
 * Fetches the actual profile into profileState, publishes its details on the main dispatcher, then
 * rebinds the profile controls item to delete-account and logout actions.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProviderBase
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileControlsData
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileControlsInfoData

/**
 * Loads the actual profile and fills the profile screen items.
 */
internal class NewProfileViewModelLoadFullProfile(
    private val viewModel: NewProfileViewModel,
) {

    suspend operator fun invoke(
    ) {
        // profile
        viewModel.profileState.value = viewModel.getActualProfile.fetchActualProfile()
        withContext((viewModel.dispatcherProvider as DispatcherProviderBase).mainDispatcher) {
            // Runs only after profileState has been assigned.
            NewProfileViewModelLoadUserDetails(
                viewModel = viewModel,
            ).invoke()
        }
        // replace the profile controls item with one bound to delete/logout actions
        val controlsData = ProfileControlsInfoData(
            onDeleteAccount = ProfileControlsDeleteAccountAction(viewModel),
            onLogout = ProfileControlsLogoutAction(viewModel),
        )
        // The update applies atomically; every ProfileControlsData entry gets the same controls
        // instance, and other items keep their position.
        viewModel.listItems.update { items ->
            items.map { profileItem ->
                if (profileItem is ProfileControlsData) controlsData else profileItem
            }
        }
    }
}
