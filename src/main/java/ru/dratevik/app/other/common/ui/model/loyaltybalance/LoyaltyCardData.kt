/*
 * Holds the loyalty card's display strings and event flags, ready for a card view.
 */
package ru.dratevik.app.other.common.ui.model.loyaltybalance

data class LoyaltyCardData(
    val balance: String,
    val willBurn: String?,
    val burnDate: String?,
    val willAccrual: String?,
    val accrualDate: String?,
    val noEvents: Boolean,
    val number: String?
)
