/*
 * Tells ListAdapter whether two pharmacy loyalty items are the same entry, by id, and whether
 * their shown content changed, by comparing hash codes.
 */
package ru.dratevik.app.other.common.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData

class PharmacyLoyaltyCardDiffCallback : DiffUtil.ItemCallback<PharmacyLoyaltyBalanceData>() {
    override fun areItemsTheSame(
        oldItem: PharmacyLoyaltyBalanceData,
        newItem: PharmacyLoyaltyBalanceData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: PharmacyLoyaltyBalanceData,
        newItem: PharmacyLoyaltyBalanceData
    ): Boolean {
        // Matching hash codes count as unchanged content, so the row is not rebound.
        return oldItem.hashCode() == newItem.hashCode()
    }

}
