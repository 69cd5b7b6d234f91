/*
 * Passes rejection of the loyalty card release offer to the view model.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onRejectReleaseLoyaltyCardOfferClick() {
    rejectReleaseLoyaltyCardOffer()
}
