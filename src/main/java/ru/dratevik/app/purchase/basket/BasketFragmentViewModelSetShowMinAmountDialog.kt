/*
 * Emits a MinAmount event with the minimum price and free-delivery amount on refreshEvents.
 */
package ru.dratevik.app.purchase.basket

internal suspend fun BasketFragmentViewModel.setShowMinAmountDialog(minPrice: Double, amountForFreeDelivery: Double) {
    refreshEvents.emit(MinAmount(minPrice, amountForFreeDelivery))
}
