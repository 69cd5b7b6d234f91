/*
 * Observer callback for the confirm screen's state, whose action is fixed by the constructor type.
 * Type 0 ignores the value and shows the error bottom sheet. Type 1 renders the value as the email
 * error. Any other type hides the keyboard through the hosting activity.
 */
package ru.dratevik.app.other.auth.confirm

import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.other.auth.confirm.dialog.ErrorHandleBottomSheetDialog

class ConfirmAuthStateHandler(
    private val fragment: ConfirmAndSubscribeAuthFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (type) {
            0 -> {
                ErrorHandleBottomSheetDialog().show(fragment.childFragmentManager, null)
            }
            1 -> {
                // The value must be a String or null. A null or empty string clears the error and
                // sets the stroke to 0 dp; any other text is shown with a 2 dp stroke.
                val emailError = t as String?
                with(fragment.binding!!.tlEmail) {
                    val size = if (emailError.isNullOrEmpty().not()) 2 else 0
                    error = emailError

                    boxStrokeWidth = UnitUtils.dpToPx(size, context)
                    boxStrokeWidthFocused = UnitUtils.dpToPx(size, context)
                }
            }
            else -> {
                // Hides the keyboard once neither input holds the focus
                with(fragment.binding!!) {
                    if (!inputEmail.isFocused && !inputName.isFocused) {
                        // If the fragment is detached, activity is null and nothing happens.
                        fragment.activity?.let { KeyboardUtils.hideKeyboard(it) }
                    }
                }
            }
        }
    }
}
