/*
 * Decides whether the loyalty card release offer should show by reading a stored rejection flag.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

import ru.dratevik.app.common.storage.sharedpreferences.getBoolean

class ShouldShowLoyaltyCardReleaseOfferInteractorBase(
    private val isLoyaltyCardReleaseOfferWasRejected: IsLoyaltyCardReleaseOfferWasRejectedLocalSource,
) : ShouldShowLoyaltyCardReleaseOfferInteractor {
    /**
     * Returns the negation of the stored flag; the injected source must be a
     * LoyaltyReleaseOfferLocalSource, or the cast throws.
     */
    suspend operator fun invoke(): Boolean =
        !(isLoyaltyCardReleaseOfferWasRejected as LoyaltyReleaseOfferLocalSource).prefs.getBoolean(
            "LOYALTY_CARD_RELEASE_OFFER_REJECT"
        )
}
