/*
 * Error callback for the auth checkout view model that returns whether the error counts as
 * handled, with mode picking the branch. Mode 0 covers SMS request errors and always returns true.
 * Any other mode marks the code check as failed, shows the incorrect-code text and returns false.
 */
package ru.dratevik.app.purchase.checkout.dialog.auth

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.other.auth.smscode.graph.getsms.SMSCodeDratevikException

internal class AuthCheckoutErrorHandler(
    private val model: AuthCheckoutDialogViewModel,
    private val mode: Int,
) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        when (mode) {
            // Restarts the resend timer when the server limits SMS requests
            0 -> {
                if (throwable is SMSCodeDratevikException) {
                    model.timerJob?.cancel()
                    // code2 from the exception is handed to startTimer. The new job is stored in
                    // timerJob so that a later error can cancel it.
                    throwable.code2.also {
                        if (model.timerJob == null || model.timerJob?.isActive == false) {
                            model.timerJob = model.launch { model.startTimer(it) }
                        }
                    }
                }
                return true
            }
            // Code check failed
            else -> {
                model.errorMessage.update {
                    model.stringProvider.getString(R.string.incorrect_code)
                }
                model.isCodeChecked.update {
                    false
                }
                return false
            }
        }
    }
}
