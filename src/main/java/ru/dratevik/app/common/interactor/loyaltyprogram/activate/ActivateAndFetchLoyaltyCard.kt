/*
 * Contract for issuing a virtual loyalty card and returning the resulting loyalty program.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.activate

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram

interface ActivateAndFetchLoyaltyCard {
    suspend fun releaseVirtualLoyaltyCard(): LoyaltyProgram
}
