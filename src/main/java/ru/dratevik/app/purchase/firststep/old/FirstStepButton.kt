/*
 * Button state for the first step, holding its text, counts and flags.
 */
package ru.dratevik.app.purchase.firststep.old

data class FirstStepButton(
    val text: String,
    val isVisibleButton: Boolean = true,
    val isVisibleSkeleton: Boolean,
    val itemsCount: String,
    val totalAmount: String,
    val isEnableNextStep: Boolean
) {

    /**
     * Stays false while the skeleton is visible.
     */
    val isNextStepActive: Boolean
        get() = isEnableNextStep && !isVisibleSkeleton
}
