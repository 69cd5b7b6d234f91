package ru.dratevik.app.main.interactor

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalancesRepository

/**
 * Holds the repository but adds no members to the interface.
 */
class FetchLoyaltyInfoBase(
    private val loyaltyInfoWithBalancesRepository: LoyaltyInfoWithBalancesRepository
) : FetchLoyaltyInfo
