/*
 * Handles a fragment result by reading the order id stored under the close-order key and asking
 * the fragment's view model to close that order; when the bundle has no such string, nothing
 * happens.
 */
package ru.dratevik.app.other.order.myorders

import android.os.Bundle

class CloseOrderResultListener(val fragment: MyOrdersFragment, val mode: Int) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Both branches read the same key and make the same call, so every mode value gives the
        // same result.
        when(mode) {
            0 -> {
                val orderId = bundle.getString("CLOSE_ORDER_ID_RESULT_VALUE")
                orderId?.let { orderId: String ->
                    fragment.viewModel.closeOrder(orderId)
                }
            }
            else -> {
                val orderId = bundle.getString("CLOSE_ORDER_ID_RESULT_VALUE")
                orderId?.let { orderId: String ->
                    fragment.viewModel.closeOrder(orderId)
                }
            }
        }
    }
}
