/*
 * Holds one host's display name and whether it is checked.
 */
package ru.dratevik.app.developer.ui.screen.host

public data class HostScreenItem(
    val isChecked: Boolean,
    val name: String
)
