/*
 * Checks the trimmed patronymic with the view model's shared field validator and records the
 * result as the field error. It then stores the trimmed value if user data exists.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R

/**
 * Callback для ввода отчества
 */
internal class PatronymicChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(patronymic: String) {
        viewModel.validateErrors[R.id.patronymLayout] =
            viewModel.validateField(R.id.patronymLayout, patronymic.trim())

        viewModel.getUserData()?.let {
            viewModel.userDataState.value = it.copy(
                patronymic = patronymic.trim()
            )
        }
    }
}
