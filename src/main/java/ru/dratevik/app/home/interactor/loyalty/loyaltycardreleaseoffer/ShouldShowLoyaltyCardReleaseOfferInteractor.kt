/*
 * An empty contract; callers cast it to its base class to run the check.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface ShouldShowLoyaltyCardReleaseOfferInteractor {
}
