package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreateDeliveryOrderData2(
    private val viewModel: OrderSummaryViewModel,
) : Function0<Unit> {
    /**
     * Repeat-order click, run through launchWith because handleRepeatOrder suspends.
     */
    override fun invoke() {
        viewModel.launch { viewModel.handleRepeatOrder() }
    }
}
