package ru.dratevik.app.developer

/**
 * This is the action behind the developer screen's save button. The message is shown in a snackbar
 * on click, and clearUserInfo is passed to clearData after saveUnit completes.
 */
data class SaveFunctionDeveloper(
    val id: String,
    val message: String,
    val clearUserInfo: Boolean,
    val saveUnit: suspend () -> Unit,
)
