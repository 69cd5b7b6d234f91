package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreatePickupOrderData2(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Click handler that repeats the current order via launchWith.
     */
    override fun invoke() {
        viewModel.launch { viewModel.handleRepeatOrder() }
    }
}
