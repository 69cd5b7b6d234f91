package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

/**
 * Order-number callback that hands the cancel-dialog request to launchWith, since
 * showOrderCancelDialog suspends.
 */
internal class OrderSummaryViewModelAddOrderSplit11(
    private val viewModel: OrderSummaryViewModel,
) : (@ParameterName(name = "orderNumber") String) -> Unit {
    override fun invoke(p1: @ParameterName(name = "orderNumber") String) {
        viewModel.launch { viewModel.showOrderCancelDialog(p1) }
    }
}
