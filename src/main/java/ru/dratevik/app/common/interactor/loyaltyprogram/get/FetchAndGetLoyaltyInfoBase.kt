/*
 * Implements the empty FetchAndGetLoyaltyInfo and only exposes the injected loyalty repository.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

class FetchAndGetLoyaltyInfoBase(
    val repository: LoyaltyInfoWithBalancesRepository,
) : FetchAndGetLoyaltyInfo
