package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R

/**
 * Callback для ввода фамилии
 */
internal class SurnameChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(surname: String) {
        // The trimmed value is validated and stored. Nothing is stored while getUserData returns
        // null.
        viewModel.validateErrors[R.id.surnameLayout] =
            viewModel.validateField(R.id.surnameLayout, surname.trim())

        viewModel.getUserData()?.let {
            viewModel.userDataState.value = it.copy(
                surname = surname.trim()
            )
        }

    }
}
