package ru.dratevik.app.other.profile.newProfile

internal class ProfileControlsAction1(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    /**
     * No-argument callback that forwards to onDeleteAccount on the view model.
     */
    override fun invoke() {
        viewModel.run { launch { onDeleteAccount() } }
    }
}
