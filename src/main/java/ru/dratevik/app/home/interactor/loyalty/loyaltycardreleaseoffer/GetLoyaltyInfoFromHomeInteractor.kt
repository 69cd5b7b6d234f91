package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

/**
 * Declares no members; the Base class supplies the invoke operator.
 */
interface GetLoyaltyInfoFromHomeInteractor {
}
