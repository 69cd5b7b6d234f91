/*
 * A no-argument callback that forwards to the view model's onDeleteCardConfirmed handler.
 */
package ru.dratevik.app.other.profile.newProfile

internal class ProfileCardDataAction7(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.run { onDeleteCardConfirmed() }
    }
}
