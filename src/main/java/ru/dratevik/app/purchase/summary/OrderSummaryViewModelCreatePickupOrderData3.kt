package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelCreatePickupOrderData3(
    private val viewModel: OrderSummaryViewModel,
) : (String) -> Unit {
    /**
     * Opens the products dialog for the order number it receives.
     */
    override fun invoke(p0: String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p0) }
    }
}
