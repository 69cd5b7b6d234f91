package ru.dratevik.app.other.profile.newProfile

internal class ProfileControlsAction2(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    /**
     * No-argument callback that forwards to onLogout on the view model.
     */
    override fun invoke() {
        viewModel.run { launch { onLogout() } }
    }
}
