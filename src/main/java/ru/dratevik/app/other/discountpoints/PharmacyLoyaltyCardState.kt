/*
 * Pharmacy loyalty card states: none, exactly one card's PharmacyLoyaltyBalanceData, or an untyped
 * list whose elements need a cast when read.
 */
package ru.dratevik.app.other.discountpoints

import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData

sealed class PharmacyLoyaltyCardState {

    data object Not : PharmacyLoyaltyCardState()

    data class Single(val data: PharmacyLoyaltyBalanceData) : PharmacyLoyaltyCardState()

    data class Many(val data: List<*>) : PharmacyLoyaltyCardState()
}
