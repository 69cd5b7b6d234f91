/*
 * Validates the entered name by checking in a fixed order, records the first error found, and
 * stores the trimmed name.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.ValidateError

/**
 * Callback для ввода имени
 */
internal class NameChangeAction(
    val viewModel: NewProfileViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        val trimmed = name.trim()
        viewModel.validateErrors[R.id.nameLayout] = when {
            // Whitespace-only input stops at this branch, so first() and last() below never run on
            // an empty string.
            name.isBlank() -> {
                ValidateError(
                    viewModel.stringProvider.getString(R.string.settings_field_cant_be_empty),
                    R.id.nameLayout
                )
            }
            // This checks the trimmed input, so " -Anna" fails because its first non-space character
            // is a hyphen.
            trimmed.first() == '-' || trimmed.last() == '-' -> {
                ValidateError(
                    viewModel.stringProvider.getString(R.string.settings_field_is_not_correct),
                    R.id.nameLayout
                )
            }
            // This uses the untrimmed input. lastIndex >= 99 means 100 or more characters, so
            // surrounding spaces count toward the limit even though the stored name is trimmed.
            name.lastIndex >= 99 -> {
                ValidateError(
                    viewModel.stringProvider.getString(R.string.character_limit_exceeded),
                    R.id.nameLayout
                )
            }
            else -> null
        }

        viewModel.getUserData()?.let {
            viewModel.userDataState.value = it.copy(
                name = trimmed
            )
        }
    }
}
