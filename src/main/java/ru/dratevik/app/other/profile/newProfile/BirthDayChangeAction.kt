/*
 * Stores the trimmed birthday text in the user data state without validating it, and does nothing
 * while getUserData returns null.
 */
package ru.dratevik.app.other.profile.newProfile

/**
 * Callback для ввода даты рождения
 */
internal class BirthDayChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(birthday: String) {
        viewModel.getUserData()?.let {
            viewModel.userDataState.value = it.copy(
                birthDay = birthday.trim()
            )
        }
    }
}
