package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelToProductInBasketData4(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Same basket action as ToProductInBasketData2, run through launchWith.
     */
    override fun invoke() {
        viewModel.launch { viewModel.openBasket() }
    }
}
