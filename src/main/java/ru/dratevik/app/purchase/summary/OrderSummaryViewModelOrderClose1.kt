package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction

internal class OrderSummaryViewModelOrderClose1(
    private val viewModel: OrderSummaryViewModel,
) : (Throwable) -> Boolean {
    public override fun invoke(p0: Throwable): Boolean {
        // Any close failure shows the error message; always returns true.
        viewModel.launch { viewModel.onOrderCloseError() }
        return true
    }
}
