/*
 * Maps a loyalty program result onto the menu's loyalty UI: the balance block, the pharmacy card
 * list and two release-offer flags. Login is checked first, so a logged-out user gets empty state
 * with the offer flag on, whatever the program. A logged-in user whose Dratevik card status is not
 * INACTIVE gets per-pharmacy balances and a card block built from the result. Any other outcome
 * falls to noCardState or the NotAuthLoyalty reset.
 */
package ru.dratevik.app.other.menu

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.interactor.loyaltyprogram.get.NotAuthLoyalty
import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toLoyaltyCard
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toPharmacyLoyaltyBalances
import ru.dratevik.app.other.discountpoints.PharmacyLoyaltyCardState

internal suspend fun OtherViewModel.setupLoyaltyStateEvent(loyaltyProgram: LoyaltyProgram) {
    // Branches are tried in order; a program type matching none of them leaves all state
    // unchanged.
    when {
        userSettingsHelper.isLoggedIn().not() -> {
            loyaltyBalanceState.value = LoyaltyBalanceStateOther.Not
            pharmacyCardState.value = PharmacyLoyaltyCardState.Not

            // When logged out, the offer flag is on but its visibility flag stays false.
            releaseOfferState.value = true
            releaseOfferVisibleState.value = false
        }
        loyaltyProgram is LoyaltyInfoWithBalances -> {
            // With no Dratevik card, lastSearch becomes an empty string.
            lastSearch = loyaltyProgram.loyaltyInfo.dratevikCard?.number ?: ""
            // A null card makes the let yield null, which is not true, so it takes the noCardState
            // path like an INACTIVE card.
            if (loyaltyProgram.loyaltyInfo.dratevikCard?.let { it.status != LoyaltyCardStatus.INACTIVE } == true) {
                // Each balance is copied with enabled forced to true; onClick is carried over
                // separately through also.
                pharmacyCardState.value = toPharmacyLoyaltyBalances(this::onBalanceDescClick, stringProvider, loyaltyProgram)
                    .map {
                        PharmacyLoyaltyBalanceData(
                            header = it.header,
                            iconUrl = it.iconUrl,
                            balance = it.balance,
                            pointsDiff = it.pointsDiff,
                            pointsDiffColor = it.pointsDiffColor,
                            diffEvent = it.diffEvent,
                            enabled = true,
                            haveDescription = it.haveDescription
                        )
                            .also { data -> data.onClick = it.onClick }
                    }
                    .let { pharmacies ->
                        when (pharmacies.size) {
                            // The list size picks the state: 0 balances give Not, 1 gives Single,
                            // and 3 give Many holding all three.
                            0 -> PharmacyLoyaltyCardState.Not
                            1 -> PharmacyLoyaltyCardState.Single(pharmacies.single())
                            else -> PharmacyLoyaltyCardState.Many(pharmacies)
                        }
                    }

                val newBalances = LoyaltyBalanceStateOther.Card(
                    data = loyaltyProgram.toLoyaltyCard(
                        stringProvider = stringProvider
                    )
                )

                loyaltyBalanceState.value = newBalances

                // Once a card is shown, both offer flags are turned off.
                releaseOfferState.value = false
                releaseOfferVisibleState.value = false
            } else {
                noCardState()
            }
        }
        loyaltyProgram is GalveNorNotAvailable -> {
            noCardState()
        }
        loyaltyProgram is NotAuthLoyalty -> {
            loyaltyBalanceState.value = LoyaltyBalanceStateOther.Not
            pharmacyCardState.value = PharmacyLoyaltyCardState.Not

            // Unlike the logged-out branch, NotAuthLoyalty leaves the offer flag off.
            releaseOfferState.value = false
            releaseOfferVisibleState.value = false
        }
    }
}
