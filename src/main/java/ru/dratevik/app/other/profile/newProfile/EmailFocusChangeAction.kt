package ru.dratevik.app.other.profile.newProfile

/**
 * Callback для смены фокуса поля email
 */
internal class EmailFocusChangeAction(
    val viewModel: NewProfileViewModel
) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        // Every focus change is forwarded, whether focus was gained or lost.
        viewModel.launch { viewModel.onEmailFocus(isFocused) }
    }
}
