package ru.dratevik.app.main.interactor

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram

/**
 * Loads the loyalty program, as the background sync does after login.
 */
interface FetchLoyaltyInfo {
    suspend fun loadProgram(): LoyaltyProgram
}
