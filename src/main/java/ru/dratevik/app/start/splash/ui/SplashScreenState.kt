/*
 * Splash UI state: greeting text, nullable callHot, and an optional error with code.
 */
package ru.dratevik.app.start.splash.ui

data class SplashScreenState(
    val greetingText: String,
    val callHot: String?,
    val errorShared: ErrorShared? = null,
) {
    data class ErrorShared(
        val message: String,
        val stateCode: Int,
    )
}
