package ru.dratevik.app.purchase.summary

import ru.dratevik.app.R

internal class OrderSummaryViewModelLoadData1(
    private val viewModel: OrderSummaryViewModel,
) : (Throwable) -> Boolean {
    /**
     * Any error swaps the title to the order-not-placed text and always returns true.
     */
    override fun invoke(p0: Throwable): Boolean {
        viewModel.titleResId.value = R.string.order_has_not_been_placed_order_summary_title
        return true
    }
}
