package ru.dratevik.app.purchase.summary

class OrderCloseAction(
    private val fragment: OrderSummaryFragment,
    private val orderId: String,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Errors from the close request go to onOrderCloseError.
        viewModel.launch(OrderSummaryViewModelOrderClose1(viewModel)) { viewModel.orderClose(orderId) }
    }
}
