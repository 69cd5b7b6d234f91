/*
 * A single points event: its type, its date kept as a plain string, and its points count.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyBalancePointsEvent(
    val type: LoyaltyPointsEventType,
    val date: String,
    val pointsCount: Int,
)
