package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelToProductInBasketData2(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Click handler opening the basket; also sends the cart-click analytics event.
     */
    override fun invoke() {
        viewModel.launch { viewModel.openBasket() }
    }
}
