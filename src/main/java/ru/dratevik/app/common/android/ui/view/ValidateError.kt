/*
 * Holds a validation error message together with an integer id.
 */
package ru.dratevik.app.common.android.ui.view

data class ValidateError(
    val message: String,
    val id: Int
)
