/*
 * Emits a single Unit on navigationEvents, suspending until the emit completes.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.showClearBasketDialog() {
    navigationEvents.emit(Unit)
}
