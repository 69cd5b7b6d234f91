package ru.dratevik.app.developer

/**
 * One pending setting change of the developer screen. The save button's saveAndOpenApp runs
 * saveUnit, logs the message, and clears the user's data once when any change sets clearUserInfo.
 */
data class SaveFunctionDeveloper(
    val id: String,
    val message: String,
    val clearUserInfo: Boolean,
    val saveUnit: suspend () -> Unit,
)
