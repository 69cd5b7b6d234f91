/*
 * Holds the basket step's main button state: its caption and availability.
 */
package ru.dratevik.app.purchase.basket.interactor.stepcard

data class ButtonStepCard(
        val available: Boolean,
        val buttonText: String,
)
