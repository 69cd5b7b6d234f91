/*
 * Focus listener for the confirm screen's email and name inputs. The constructor type picks its
 * behaviour: type 1 only schedules hiding the keyboard, type 0 only validates the email when the
 * field loses focus, and any other type validates first and then schedules hiding.
 */
package ru.dratevik.app.other.auth.confirm

import android.view.View
import com.google.android.material.textfield.TextInputEditText

class ConfirmAuthFocusListener(
    private val fragment: ConfirmAndSubscribeAuthFragment,
    private val type: Int
): View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(type) {
            1 -> {
                with(fragment.binding!!) {
                    // Checks both inputs instead of relying on hasFocus, so moving focus from
                    // email to name does not hide the keyboard.
                    if (!inputEmail.isFocused && !inputName.isFocused) {
                        fragment.scheduleKeyboardHide()
                    }
                }
            }
            0 -> {
                if (!hasFocus) {
                    val viewModel = fragment.viewModel
                    // The cast requires this listener to sit on a TextInputEditText; any other
                    // view throws ClassCastException.
                    val email = (v as TextInputEditText).text.toString()
                    viewModel.validateEmail(email)
                }
            }
            else -> {
                if (!hasFocus) {
                    val viewModel = fragment.viewModel
                    val email = (v as TextInputEditText).text.toString()
                    viewModel.validateEmail(email)
                }

                with(fragment.binding!!) {
                    if (!inputEmail.isFocused && !inputName.isFocused) {
                        fragment.scheduleKeyboardHide()
                    }
                }
            }
        }
    }
}
