/*
 * Records that the user declined the loyalty-card release offer and hides the offer on the home
 * screen. A true flag is written under a fixed preferences key, reached through the interactor,
 * its local source and the preferences facade. Then the home list state is rewritten.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.home.adapter.holder.LoyaltyInfoFromHomeUI
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.LoyaltyReleaseOfferLocalSource
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.RejectLoyaltyCardReleaseOfferCardInteractorBase

internal class RejectReleaseLoyaltyCardOfferCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val interactor = viewModel.rejectLoyaltyCardReleaseOffer as RejectLoyaltyCardReleaseOfferCardInteractorBase
        ((interactor.rejectLoyaltyCardReleaseOfferLocalSource as LoyaltyReleaseOfferLocalSource).prefs as SharedPreferencesFacadeBase).putBoolean2(
            "LOYALTY_CARD_RELEASE_OFFER_REJECT",
            true
        )
        // MutableStateFlow.update re-runs the lambda if the state changes concurrently. Every
        // LoyaltyInfoFromHomeUI item becomes Hide and other items are kept as they are, so a list
        // without one keeps the same contents.
        viewModel.homeItemsState.update {
            it.map { item ->
                if (item is LoyaltyInfoFromHomeUI) {
                    LoyaltyInfoFromHomeUI.Hide
                } else {
                    item
                }
            }
        }
    }
}
