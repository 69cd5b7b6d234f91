package ru.dratevik.app.common.interactor.loyaltyprogram.get

class FetchAndGetLoyaltyInfoBase(
    private val repository: LoyaltyInfoWithBalancesRepository,
) : FetchAndGetLoyaltyInfo
