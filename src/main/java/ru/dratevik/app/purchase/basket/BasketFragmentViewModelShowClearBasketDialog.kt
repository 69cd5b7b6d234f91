/*
 * Emits Unit on showDialogEvents to request the clear-basket dialog, with no payload.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.showClearBasketDialog() {
    showDialogEvents.emit(Unit)
}
