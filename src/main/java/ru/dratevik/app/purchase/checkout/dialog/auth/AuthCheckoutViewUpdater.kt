/*
 * Pushes view model values into the auth checkout dialog's binding, using one callable per
 * observed value with mode picking the branch. Mode 0 sets the next button, mode 1 sets field
 * visibility, and any other mode sets the code error.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.FragmentDialogAuthCheckoutBinding

internal class AuthCheckoutViewUpdater(
    private val binding: FragmentDialogAuthCheckoutBinding,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(updateView: Any?) {
        when (mode) {
            // Next button state
            0 -> {
                val newValue = updateView as NextButton
                binding.nextButton.text = newValue.text
                binding.nextButton.isEnabled = newValue.isEnable
            }
            // Hides the name field and the order state checkbox
            1 -> {
                // true hides both views and false shows them.
                val newValue = updateView as Boolean
                binding.nameLayout.setVisible(!newValue)
                binding.cbAcceptOrderStateInform.setVisible(!newValue)
            }
            // Code error message
            else -> {
                val newValue = updateView as String?
                binding.codeLayout.error = newValue
                // The error line is enabled only for a non-null, non-empty message, so null or an
                // empty string clears it.
                binding.codeLayout.isErrorEnabled = !newValue.isNullOrEmpty()
            }
        }
    }
}
