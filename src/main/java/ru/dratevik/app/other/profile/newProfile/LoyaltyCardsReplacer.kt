/*
 * Replaces each LoyaltyCardsData item in an adapter list with the given instance, keeping other
 * items in order.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsData
import ru.dratevik.uikit.model.BaseAdapterData

internal class LoyaltyCardsReplacer {

    operator fun invoke(
        listItems: List<BaseAdapterData>,
        loyaltyCardsData: LoyaltyCardsData?
    ): List<BaseAdapterData> {
        // A null argument returns the input list itself rather than a copy.
        loyaltyCardsData ?: return listItems
        return listItems.map { item ->
            if (item is LoyaltyCardsData) loyaltyCardsData else item
        }
    }
}
