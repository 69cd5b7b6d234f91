/*
 * Contract for getting a current LoyaltyProgram; it suspends, so it must be called from a
 * coroutine.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

interface GetActualLoyaltyInfo {
    suspend fun getActual(): LoyaltyProgram
}
