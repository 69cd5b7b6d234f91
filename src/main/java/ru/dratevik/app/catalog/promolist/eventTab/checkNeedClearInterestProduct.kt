/*
 * Emits -1 on refreshEvents, which addBasketProduct never emits because its slots start at 1.
 */
package ru.dratevik.app.catalog.promolist.eventTab

internal suspend fun EventTabViewModel.checkNeedClearInterestProduct() {
    refreshEvents.emit(-1)
}
