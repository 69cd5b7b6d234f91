/*
 * Toolbar input. DEFAULT has an empty region and no clear button, and shows the skeleton until
 * data arrives.
 */
package ru.dratevik.app.purchase.firststep.ui

data class FirstStepToolBarState(
    val regionName: String,
    val visibleClear: Boolean,
    val visibleSkeleton: Boolean
) {
    companion object {
        val DEFAULT = FirstStepToolBarState("", visibleClear = false, visibleSkeleton = true)
    }
}
