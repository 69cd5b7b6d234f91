/*
 * Holds the selected host name, which may be null, and two screen flags.
 */
package ru.dratevik.app.developer.ui.screen.main

data class DeveloperMainState(
    val hostNameSelected: String?,
    val isShowSheetPushSet: Boolean,
    val isEnableShowEvent: Boolean,
) {
    companion object
}
