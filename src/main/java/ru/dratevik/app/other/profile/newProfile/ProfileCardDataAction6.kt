/*
 * A no-argument callback that forwards to the view model's onDeleteCardClicked handler.
 */
package ru.dratevik.app.other.profile.newProfile

internal class ProfileCardDataAction6(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.run { onDeleteCardClicked() }
    }
}
