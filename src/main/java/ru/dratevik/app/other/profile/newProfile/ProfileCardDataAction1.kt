/*
 * A no-argument callback that forwards to the view model's onRegistrationPhoneEditClicked handler.
 */
package ru.dratevik.app.other.profile.newProfile

internal class ProfileCardDataAction1(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.run { onRegistrationPhoneEditClicked() }
    }
}
