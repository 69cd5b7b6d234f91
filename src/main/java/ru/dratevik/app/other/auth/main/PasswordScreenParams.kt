/*
 * Arguments for the SMS code screen: the +7 number, phoneExist flag and card-release mode.
 */
package ru.dratevik.app.other.auth.main

data class PasswordScreenParams(
    val phoneNumber: String,
    val isChecked: Boolean,
    val isCardRelease: Boolean
)
