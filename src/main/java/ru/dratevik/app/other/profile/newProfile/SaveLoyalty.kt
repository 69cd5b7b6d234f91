/*
 * Updates loyalty only when loyaltyInfo differs from the profile's current one, or from null if
 * that program lacks balances; a null type returns without updating.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.other.profile.newProfile.interactor.loyalty.UpdateLoyaltyBase

internal suspend fun NewProfileViewModel.saveLoyalty() {
    if (loyaltyInfo != (getProfile().loyaltyProgram as? LoyaltyInfoWithBalances)?.loyaltyInfo) {
        (updateLoyalty.get() as UpdateLoyaltyBase).updateLoyalty(loyaltyInfo?.type ?: return)
    }
}
