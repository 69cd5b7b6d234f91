/*
 * Availability flag and label text for the cart step's button.
 */
package ru.dratevik.app.purchase.firststep.old.interactor.stepcard

data class ButtonStepCard(
    val available: Boolean,
    val buttonText: String,
)
