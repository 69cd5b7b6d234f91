/*
 * Validates the entered email, records the field error, and then stores the trimmed value in the
 * user data state.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError

/**
 * Callback для ввода email
 */
internal class EmailChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        val trimmed = email.trim()
        viewModel.validateErrors[R.id.emailLayout] =
            if (trimmed.isEmpty()
                || trimmed.length <= 128 && trimmed.matches(
                    Regex("^([A-Za-z0-9_+-]+\\.)*[A-Za-z0-9_+-]+@[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*\\.[a-z]{2,6}\$")
                )
            ) {
                null
            } else {
                ValidateError(
                    viewModel.stringProvider.getString(R.string.email_validation_error),
                    R.id.emailLayout
                )
            }

        viewModel.getUserData()?.let {
            viewModel.userDataState.value = it.copy(
                email = trimmed
            )
        }
    }
}
