/*
 * Requests the minimum-amount dialog by emitting MinAmount with both values on errorEvents.
 */
package ru.dratevik.app.purchase.firststep.old

internal suspend fun BasketFragmentViewModel.setShowMinAmountDialog(minAmount: Double, minOrderSum: Double) {
    errorEvents.emit(MinAmount(minAmount, minOrderSum))
}
