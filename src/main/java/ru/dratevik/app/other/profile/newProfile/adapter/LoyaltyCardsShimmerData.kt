/*
 * Stands in for the loyalty card row while data loads, using the shimmer layout.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.app.R

data object LoyaltyCardsShimmerData : LoyaltyCardsData() {

    override val id: String
        get() = "PROFILE_CARDS_DATA"

    override val type: Int
        get() = R.layout.loyalty_card_shimmer_view_holder
}
