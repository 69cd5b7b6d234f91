package ru.dratevik.app.main.interactor

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalancesRepository
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram

/**
 * Loads the program through the repository, which also keeps it for later reads.
 */
class FetchLoyaltyInfoBase(
    private val loyaltyInfoWithBalancesRepository: LoyaltyInfoWithBalancesRepository
) : FetchLoyaltyInfo {
    override suspend fun loadProgram(): LoyaltyProgram = loyaltyInfoWithBalancesRepository.loadProgram()
}
