/*
 * Models the loyalty balance shown in this menu as one of three states.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.other.common.ui.model.loyaltybalance.LoyaltyCardData

sealed class LoyaltyBalanceStateOther {
    data object Loading : LoyaltyBalanceStateOther()
    data object Not : LoyaltyBalanceStateOther()
    /**
     * Card is the only state that carries data, the LoyaltyCardData to show; Loading and Not carry
     * none.
     */
    data class Card(
        val data: LoyaltyCardData
    ) : LoyaltyBalanceStateOther()
}
