/*
 * Calls getEmailConfirmText on the view model from a suspending invoke operator.
 */
package ru.dratevik.app.other.profile.newProfile

internal class EmailConfirmTextAction(
    private val viewModel: NewProfileViewModel
) {

    suspend operator fun invoke() {
        viewModel.run { getEmailConfirmText() }
    }
}
