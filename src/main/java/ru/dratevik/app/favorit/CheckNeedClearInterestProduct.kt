/*
 * Emits -1 to refreshEvents, a value setRalteMex never sends.
 */
package ru.dratevik.app.favorit

internal suspend fun FavoriteProductsViewModel.checkNeedClearInterestProduct() {
    refreshEvents.emit(-1)
}
