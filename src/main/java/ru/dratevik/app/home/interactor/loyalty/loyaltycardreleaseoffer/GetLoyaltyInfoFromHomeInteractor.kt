/*
 * A suspending entry point that turns a points flag into the home loyalty result.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface GetLoyaltyInfoFromHomeInteractor {
    suspend operator fun invoke(showPoints: Boolean): LoyaltyInfoFromHome
}
