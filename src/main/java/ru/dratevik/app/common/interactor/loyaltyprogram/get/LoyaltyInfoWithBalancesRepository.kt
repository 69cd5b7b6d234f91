/*
 * Loads a LoyaltyProgram; GetActualLoyaltyInfoBase calls the Base implementation when its cached
 * program cannot be used.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

interface LoyaltyInfoWithBalancesRepository {
    suspend fun loadProgram(): LoyaltyProgram
}
