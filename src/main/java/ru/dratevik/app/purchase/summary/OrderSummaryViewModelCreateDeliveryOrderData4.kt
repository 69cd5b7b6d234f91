package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreateDeliveryOrderData4(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    /**
     * Receives the order number and starts the cancel flow for it through launchWith.
     */
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p1) }
    }
}
