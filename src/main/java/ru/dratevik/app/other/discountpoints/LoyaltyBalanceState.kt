/*
 * Loyalty balance states: Loading carries nothing, while each of the three other cases wraps a
 * LoyaltyCardData, so every non-loading state carries card data.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.other.common.ui.model.loyaltybalance.LoyaltyCardData

sealed class LoyaltyBalanceState {

    data object Loading: LoyaltyBalanceState()

    data class Available(val data: LoyaltyCardData) : LoyaltyBalanceState()
    data class NotAvailable(val data: LoyaltyCardData) : LoyaltyBalanceState()
    data class NotAvailableMnogoRu(val data: LoyaltyCardData) : LoyaltyBalanceState()


}
