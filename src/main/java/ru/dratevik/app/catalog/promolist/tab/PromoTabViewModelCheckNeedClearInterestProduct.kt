/*
 * Unconditionally emits the value -1 on refreshEvents and does nothing else.
 */
package ru.dratevik.app.catalog.promolist.tab

suspend fun PromoTabViewModel.checkNeedClearInterestProduct() {
    refreshEvents.emit(-1)
}
