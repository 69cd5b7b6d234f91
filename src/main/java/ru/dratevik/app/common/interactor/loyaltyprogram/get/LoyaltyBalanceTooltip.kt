/*
 * Immutable value with optional text and link and an active flag.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyBalanceTooltip(
    val text: String?,
    val link: String?,
    val active: Boolean,
)
