package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreateDeliveryOrderData3(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    /**
     * Receives the order number and opens that order's products dialog through launchWith.
     */
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p1) }
    }
}
