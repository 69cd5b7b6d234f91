/*
 * Calls getEmailConfirmOnClick on the view model from a suspending invoke operator.
 */
package ru.dratevik.app.other.profile.newProfile

internal class EmailConfirmOnClickAction(
    private val viewModel: NewProfileViewModel
) {

    suspend operator fun invoke() {
        viewModel.run { getEmailConfirmOnClick() }
    }
}
