package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

/**
 * Order-number callback that routes the products-in-order dialog through launchWith, because the
 * target suspends.
 */
internal class OrderSummaryViewModelAddOrderSplit12(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.openProductsInOrderDialog(p1) }
    }
}
