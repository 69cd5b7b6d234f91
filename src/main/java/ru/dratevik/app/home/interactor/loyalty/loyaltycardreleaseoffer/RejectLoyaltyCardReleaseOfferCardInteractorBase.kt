/*
 * Holds the reject local source for the release offer and declares no behaviour of its own.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

class RejectLoyaltyCardReleaseOfferCardInteractorBase(
    val rejectLoyaltyCardReleaseOfferLocalSource: RejectLoyaltyCardReleaseOfferLocalSource
) : RejectLoyaltyCardReleaseOfferCardInteractor
