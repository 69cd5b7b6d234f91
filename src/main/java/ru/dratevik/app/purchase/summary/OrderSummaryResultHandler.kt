/*
 * Reacts to fragment results; the kind fixed at construction picks the branch, and the request key
 * is never read.
 */
package ru.dratevik.app.purchase.summary

import android.os.Bundle
import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.purchase.summary.holder.OrderSummaryBlueRatingData

// kind 0: close the order from the returned id, otherwise: remove the rating block from the list
class OrderSummaryResultHandler(
    private val fragment: OrderSummaryFragment,
    private val kind: Int,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                // getString returns null when the key is absent, and that null goes to closeOrder
                // unchanged.
                val id = bundle.getString("CLOSE_ORDER_ID_RESULT_VALUE")
                val viewModel = fragment.viewModel
                viewModel.launch { viewModel.closeOrder(id) }
            }
            else -> {
                val itemsFlow = fragment.viewModel.dataFlow
                // This is a retry loop: if another writer replaces the value between the read and
                // compareAndSet, the filter runs again on the newer list, so that concurrent
                // change is not lost.
                while (true) {
                    val old = itemsFlow.value
                    val new = old.filter { it is OrderSummaryBlueRatingData == false }

                    if (itemsFlow.compareAndSet(old, new))
                        break
                }
            }
        }
    }
}
