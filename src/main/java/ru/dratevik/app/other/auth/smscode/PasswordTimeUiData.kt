/*
 * Carries the resend timer's display text and whether the countdown has finished.
 */
package ru.dratevik.app.other.auth.smscode

data class PasswordTimeUiData(
    val time: String,
    val isOVer: Boolean
) {

    override fun toString(): String {
        return "PasswordTimeUiData(time=$time, isOVer=$isOVer)"
    }
}
