/*
 * An empty contract implemented by the shared release-offer preferences source.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface RejectLoyaltyCardReleaseOfferLocalSource {
}
