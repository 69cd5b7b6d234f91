package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreatePickupOrderData4(
    private val viewModel: OrderSummaryViewModel,
) : (String) -> Unit {
    /**
     * Starts the cancel flow for the order number it receives.
     */
    override fun invoke(p0: String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p0) }
    }
}
