package ru.dratevik.app.purchase.checkout.dialog.auth

/**
 * Label and enabled state for the dialog's next button, emitted by nextButtonState.
 */
data class NextButton(
    val text: String,
    val isEnable: Boolean,
) {
    override fun toString(): String = "NextButton(text=$text, isEnable=$isEnable)"
}
