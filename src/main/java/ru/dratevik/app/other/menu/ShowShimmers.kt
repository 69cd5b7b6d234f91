/*
 * Holds whether shimmers are shown, together with the user's login flag.
 */
package ru.dratevik.app.other.menu

data class ShowShimmers(
    val show: Boolean,
    val userLogged: Boolean
)
