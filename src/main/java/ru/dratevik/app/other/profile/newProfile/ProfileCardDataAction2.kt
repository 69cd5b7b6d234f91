package ru.dratevik.app.other.profile.newProfile

internal class ProfileCardDataAction2(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    /**
     * No-argument callback that forwards to onDratevikPlusMoreDetailed on the view model.
     */
    override fun invoke() {
        viewModel.run { launch { onDratevikPlusMoreDetailed() } }
    }
}
