/*
 * Carries loyalty info plus the callbacks that the loyalty card row sends clicks, switch toggles
 * and card-number edits to.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfo

data class LoyaltyCardsInfoData(
    val loyaltyInfo: LoyaltyInfo,
    val onMnogoRuMoreDetailed: () -> Unit,
    val onDratevikPlusMoreDetailed: () -> Unit,
    val onZdcPlusCheckedChangeListener: (isChecked: Boolean) -> Unit,
    val onMnogoRuCheckedChangeListener: (isChecked: Boolean) -> Unit,
    val onMnogoRuCardNumberChanged: (cardNumber: String) -> Unit,
    val onMnogoRuEdit: () -> Unit,
    val onMnogoRuDeleted: () -> Unit
) : LoyaltyCardsData() {

    /**
     * Shares this id with the shimmer placeholder, so both states of the row get the same key and
     * differ only in type.
     */
    override val id: String
        get() = "PROFILE_CARDS_DATA"

    /**
     * Selects the row layout, the same one LoyaltyCardsViewHolder.CONSTRUCTOR is built with.
     */
    override val type: Int
        get() = R.layout.loyalty_cards_view_holder

    // Only the loyalty info takes part in comparison; the callbacks are ignored
    override fun equals(other: Any?): Boolean {
        if (other !is LoyaltyCardsInfoData) return false
        return loyaltyInfo == other.loyaltyInfo
    }

    /**
     * Hashes the one field that equals compares, so equal items always hash alike.
     */
    override fun hashCode(): Int = loyaltyInfo.hashCode()
}
