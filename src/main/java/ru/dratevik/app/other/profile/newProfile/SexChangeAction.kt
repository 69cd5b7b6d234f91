/*
 * Converts a non-empty selection to Sex with Sex.fromString and stores it in the user data state.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex

/**
 * Callback для выбора пола
 */
internal class SexChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(sex: String) {
        // An empty string leaves the stored sex unchanged. A whitespace-only string still reaches
        // fromString, as an empty string once trimmed.
        if (sex.isNotEmpty()) {
            viewModel.getUserData()?.let {
                viewModel.userDataState.value = it.copy(
                    sex = Sex.fromString(sex.trim())
                )
            }
        }
    }
}
