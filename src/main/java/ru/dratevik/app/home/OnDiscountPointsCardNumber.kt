/*
 * Forwards a loyalty card number to open its barcode screen unchanged.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onDiscountPointsCardNumber(card: String) {
    openLoyaltyCardNumberBarcodeScreen(card)
}
