/*
 * Splits the view model's profile into separate states: user data, notifications, loyalty info and
 * delivery addresses, refreshing the save button first.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.userinfo.disableChannels

/**
 * Publishes the loaded profile's details to the view model state.
 */
internal class NewProfileViewModelLoadUserDetails(
    private val viewModel: NewProfileViewModel,
) {

    suspend operator fun invoke(
    ) {
        val profile = viewModel.getProfile()
        viewModel.userDataState.value = profile.userData.copy()
        val notifications = with(viewModel.notificationsEnabledChecker) {
            // disableChannels runs on a copy of the notifications, driven by the checker's
            // isNotificationsEnabled result.
            profile.notifications.copy().disableChannels(
                isNotificationsEnabled = isNotificationsEnabled()
            )
        }
        viewModel.notificationsInfo.value = notifications
        // This is null unless the loyalty program is LoyaltyInfoWithBalances; the field is set
        // before the state.
        viewModel.loyaltyInfo =
            (profile.loyaltyProgram as? LoyaltyInfoWithBalances)?.loyaltyInfo
        viewModel.loyaltyInfoState.value = viewModel.loyaltyInfo
        // Runs after user data, notifications and loyalty are set.
        viewModel.updateSaveButton()
        viewModel.deliveryAddresses.update { profile.deliveryAddresses }
    }
}
