/*
 * One class serves several callbacks. The kind chosen at construction decides how owner and value
 * are cast, so a wrong pairing fails with ClassCastException only when the callback runs, not when
 * it is built. Kinds 0 and 1 need an OrderSummaryFragment owner, and any other kind needs an
 * OrderSummaryViewModel.
 */
package ru.dratevik.app.purchase.summary

import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.summary.dialog.ordercancellation.OrderCancellationDialogFragment
import ru.dratevik.app.purchase.summary.event.OrderSummaryEventsBase

// kind 0: ask to confirm the order cancellation, 1: set the toolbar title, otherwise: send the order rating
class OrderSummaryActionHandler(
    private val kind: Int,
    private val owner: Any,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val fragment = owner as OrderSummaryFragment
                // The value must be the order id String. It is fixed into the OrderCloseAction, so
                // the dialog's dismiss action closes exactly this order.
                val currentOrderId = value as String
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val action = OrderCloseAction(fragment, currentOrderId)
                val dialog = OrderCancellationDialogFragment()
                // This handler does not close the order itself; closing happens only through the
                // dialog's dismissAction.
                dialog.dismissAction = action
                dialog.show(fragmentManager, "order_cancellation_dialog")
            }

            // The value must be an Int string resource, which becomes the toolbar title.
            1 -> {
                (owner as OrderSummaryFragment).setUiBar(OrderSummaryUiBar(value as Int))
            }
            
            else -> {
                val viewModel = owner as OrderSummaryViewModel
                val rating = value as Int
                // The analytics report is sent in the same invocation with the same number. For
                // example, rating 4 gives ces_click with rating=4.
                viewModel.launch { viewModel.openSmileRating(rating) }
                ((viewModel.events as OrderSummaryEventsBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
                    "ces_click", mapOf(
                        "rating" to rating
                    )
                )
            }
        }
    }
}
