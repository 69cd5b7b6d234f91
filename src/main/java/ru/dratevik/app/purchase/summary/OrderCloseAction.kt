/*
 * When invoked, it launches the view model's orderClose for one fixed order id, passing launch an
 * OrderSummaryOrderCloseErrorHandler built on the same view model.
 */
package ru.dratevik.app.purchase.summary

class OrderCloseAction(
    private val fragment: OrderSummaryFragment,
    private val orderId: String,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launch(OrderSummaryOrderCloseErrorHandler(viewModel)) { viewModel.orderClose(orderId) }
    }
}
