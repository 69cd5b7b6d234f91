/*
 * Map pin contract; withSelected returns a PinData for a selection state.
 */
package ru.dratevik.app.common.android.lib.mapkit

interface PinData {
    val id: String

    val title: String
    val subtitle : String
    val isVisible: Boolean

    fun withSelected(
        isSelect: Boolean,
    ): PinData
}
