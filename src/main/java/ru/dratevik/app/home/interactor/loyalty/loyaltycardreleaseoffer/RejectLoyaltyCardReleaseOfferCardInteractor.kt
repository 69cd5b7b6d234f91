/*
 * An empty contract implemented by the reject interactor base class.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

interface RejectLoyaltyCardReleaseOfferCardInteractor {
}
