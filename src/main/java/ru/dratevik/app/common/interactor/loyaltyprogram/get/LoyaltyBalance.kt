/*
 * One balance with its type, title and points total; the icon, events and tooltip are each
 * optional.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyBalance(
    val type: LoyaltyBalanceType,
    val icon: String?,
    val title: String,
    val pointsCount: Int,
    val pointsEvents: List<LoyaltyBalancePointsEvent>?,
    val tooltip: LoyaltyBalanceTooltip?,
)
