/*
 * One preferences-backed object serves as the reject source, the rejected-check source and the
 * accept source for the loyalty card release offer. The offer check reads its public prefs field
 * directly to get the rejection flag.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

import ru.dratevik.app.common.interactor.loyaltyprogram.AcceptLoyaltyCardReleaseOfferLocalSource
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade

class LoyaltyReleaseOfferLocalSource(
    val prefs: SharedPreferencesFacade,
) : RejectLoyaltyCardReleaseOfferLocalSource, IsLoyaltyCardReleaseOfferWasRejectedLocalSource,
    AcceptLoyaltyCardReleaseOfferLocalSource
