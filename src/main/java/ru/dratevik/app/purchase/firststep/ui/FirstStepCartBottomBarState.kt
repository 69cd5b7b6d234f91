/*
 * Hide removes the bottom bar content, and Data carries the texts, the item count, the button's
 * enabled flag and two separate shimmer flags.
 */
package ru.dratevik.app.purchase.firststep.ui

sealed interface FirstStepCartBottomBarState {
    data object Hide : FirstStepCartBottomBarState
    data class Data(
        val itemsCount: Int,
        val priceText: String,
        val buttonText: String,
        val enableBottom: Boolean,
        val isVisibleSkeleton: Boolean,
        val isVisibleButtonSkeleton: Boolean,
    ) : FirstStepCartBottomBarState
}
