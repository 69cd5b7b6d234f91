/*
 * States of the captcha flow. FirstStep carries a key, and ErrorStep carries the ipAddress and
 * email that the chips show.
 */
package ru.dratevik.app.captcha.ui

sealed interface SmartCaptchaState {
    data object SuccessStep : SmartCaptchaState
    data class ErrorStep(
        val ipAddress: String,
        val email: String,
    ) : SmartCaptchaState

    data class FirstStep(
        val key: String
    ) : SmartCaptchaState
}
