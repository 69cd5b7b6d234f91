/*
 * The sealed states of the promo code field: Hide carries empty text and an empty message, and the
 * other three are open to subclassing.
 */
package ru.dratevik.uikit.textinput

sealed interface PromoCodeInputState {
    val value: String
    val message: String

    abstract class Input: PromoCodeInputState
    data object Hide: PromoCodeInputState {
        override val value: String = ""
        override val message: String = ""
    }
    abstract class Error: PromoCodeInputState
    abstract class Success: PromoCodeInputState
}
