/*
 * An empty contract that the offer check casts to LoyaltyReleaseOfferLocalSource to read
 * preferences.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface IsLoyaltyCardReleaseOfferWasRejectedLocalSource {
}
