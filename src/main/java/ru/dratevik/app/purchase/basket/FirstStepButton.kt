/*
 * Display state of the first-step button, with the count and the total held as strings.
 */
package ru.dratevik.app.purchase.basket

internal data class FirstStepButton(
    val text: String,
    val isVisibleButton: Boolean,
    val isVisibleSkeleton: Boolean,
    val itemsCount: String,
    val totalAmount: String,
    val isEnableNextStep: Boolean
) {
    /**
     * An enabled button still blocks the next step while the skeleton is visible.
     */
    val isNextStepAllowed: Boolean = isEnableNextStep && !isVisibleSkeleton
}
